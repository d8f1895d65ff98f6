/*
 * Builds a month calendar screen around a third-party calendar widget, with previous, next and
 * today buttons, and marks a fixed set of days with colored one-character labels. The init block
 * inflates the layout and wires the buttons to onClick. It then writes the allowed date range
 * straight into the widget's delegate and refreshes the week, month and year pagers by hand,
 * before attaching the select and month-change handlers. onClick sends the arrow buttons to
 * switchMonth, which reads the displayed month from the shared CalendarState and scrolls the
 * widget, while the today button scrolls to the widget's current date.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.feed.callback.ActivityUtils
import app.net.util.EventDispatcher
import app.tool.calendar.R
import app.tool.calendar.databinding.AdConfigHolder
import app.ui.calendar.date.CalendarState
import app.ui.calendar.view.listener.CalendarSelectHandler
import app.ui.calendar.view.listener.MonthChangeHandler
import com.haibin.calendarview.BaseMonthView
import com.haibin.calendarview.Calendar
import java.util.HashMap

/**
 * The overloaded constructors let the view be created from code or inflated from XML; the default
 * style attribute is DEFAULT_VALUE, which is 0.
 */
class CSCalendarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Assigned as the first step of init, so the rest of init and every method can rely on it.
     */
    lateinit var mBinding: AdConfigHolder

    init {
        // Inflates with attachToRoot set to true, so the buttons and the calendar become children
        // of this ConstraintLayout.
        mBinding = DataBindingUtil.inflate<AdConfigHolder>(LayoutInflater.from(getContext()),
                R.layout.layout_calendar, this, true)
        mBinding.prevButton.setOnClickListener(this)
        mBinding.nextButton.setOnClickListener(this)
        mBinding.todayButton.setOnClickListener(this)
        var calendarView = mBinding.calendarView
        // Limit the calendar to 1900-01-01 .. 2100-12-31 and refresh its pagers
        val minRange: com.haibin.calendarview.Calendar = Calendar()
        minRange.setYear(1900)
        minRange.setMonth(1)
        minRange.setDay(1)
        val maxRange: com.haibin.calendarview.Calendar = Calendar()
        maxRange.setYear(2100)
        maxRange.setMonth(12)
        maxRange.setDay(31)
        // The block runs only when the lower bound is not after the upper bound.
        if (minRange.compareTo(maxRange) <= 0) {
            val delegate = calendarView.mDelegate
            delegate.minYear = 1900
            delegate.minMonth = 1
            delegate.minDay = 1
            delegate.maxYear = 2100
            delegate.maxMonth = 12
            delegate.maxDay = 31
            // Counts months from the minimum month. For example, a selected month 3 in year 1901
            // gives (1901 - 1900) * 12 + 3 - 1 = 14.
            delegate.currentMonthIndex = (delegate.selectedCalendar.year - delegate.minYear) * 12 +
                    delegate.selectedCalendar.month - delegate.minMonth
            calendarView.mWeekPager.notifyDataSetChanged()
            calendarView.mYearViewPager.notifyDataSetChanged()
            calendarView.mMonthPager.notifyDataSetChanged()
            // If the current date falls outside the new range, it is rebuilt with
            // createCurrentDate and the selection is moved onto it.
            if (!calendarView.isInRange(calendarView.mDelegate.currentDate)) {
                calendarView.mDelegate.currentDate = calendarView.mDelegate.createCurrentDate()
                calendarView.mDelegate.updateSelectedDate()
                calendarView.mDelegate.selectedDate = calendarView.mDelegate.currentDate
            }
            val startPosition: Int
            val weekPager = calendarView.mWeekPager
            // The update flag is on only for this one notifyDataSetChanged call and is reset right
            // after it.
            weekPager.isUpdateWeekView = true
            weekPager.notifyDataSetChanged()
            weekPager.isUpdateWeekView = false
            // Only a visible week pager is moved. It selects the current date with the flag false,
            // notifies both listeners, then scrolls the parent layout to that date's week for the
            // delegate's week start.
            if (weekPager.visibility == VISIBLE) {
                weekPager.isUsingScrollToCalendar = true
                val calendar = weekPager.mDelegate.currentDate
                weekPager.updateSelected(calendar, false)
                val selectedListener = weekPager.mDelegate.selectListener
                selectedListener?.onWeekDateSelected(calendar, false)
                val weekChangeListener = weekPager.mDelegate.calendarSelectListener
                weekChangeListener?.onCalendarSelect(calendar, false)
                startPosition = ActivityUtils.getWeekPosition(calendar, weekPager.mDelegate.weekStart)
                weekPager.mParentLayout.scrollToWeek(startPosition)
            }
            val monthPager = calendarView.mMonthPager
            monthPager.isUpdateMonthView = true
            monthPager.notifyDataSetChanged()
            monthPager.isUpdateMonthView = false;
            // The month pager gets the same treatment when visible, but here
            // isUsingScrollToCalendar is set to false.
            if (monthPager.visibility == VISIBLE) {
                monthPager.isUsingScrollToCalendar = false
                val calendar = monthPager.mDelegate.currentDate
                // Uses the same month-index formula as currentMonthIndex, so the pager item
                // matches the delegate's index.
                val currentItem = (calendar.year - monthPager.mDelegate.minYear) * 12 +
                        calendar.month - monthPager.mDelegate.minMonth
                monthPager.setCurrentItem(currentItem, false)
                // Looks up the page by its position tag. When no page carries the tag, the cast
                // gives null and the redraw and onSelected steps are skipped.
                val baseMonthView: BaseMonthView? = monthPager.findViewWithTag<View>(currentItem) as BaseMonthView?
                if (null != baseMonthView) {
                    baseMonthView.setSelectedCalendar(monthPager.mDelegate.selectedDate)
                    baseMonthView.invalidate()
                    val pagerListener = monthPager.mParentLayout;
                    pagerListener?.onSelected(baseMonthView.getSelectedIndex(monthPager.mDelegate.selectedDate))

                }
                if (null != monthPager.mParentLayout) {
                    val startPosition: Int = ActivityUtils.getWeekPosition(calendar, monthPager.mDelegate.weekStart)
                    monthPager.mParentLayout.scrollToWeek(startPosition)
                }
                val selectListener = monthPager.mDelegate.selectListener
                if (selectListener != null) {
                    selectListener.onMonthDateSelected(calendar, false)
                }
                val weekChangeListener = monthPager.mDelegate.calendarSelectListener
                if (weekChangeListener != null) {
                    weekChangeListener.onCalendarSelect(calendar, false)
                }
                monthPager.updateSelected()
            }

            // The year pager is refreshed last and has no visibility check.
            val yearPager = calendarView.mYearViewPager
            yearPager.isUpdateYearView = true
            yearPager.notifyDataSetChanged()
            yearPager.isUpdateYearView = false
        }

        // Each handler receives this view. Both are attached only after the range setup above has
        // finished.
        mBinding.calendarView.setOnCalendarSelectListener(CalendarSelectHandler(this))
        mBinding.calendarView.setOnMonthChangeListener(MonthChangeHandler(this))
        mBinding.calendarView.curYear
        mBinding.calendarView.curMonth
        // Mark the 2021 days off (休) and make-up working days (班)
        val schemes = HashMap<String, Calendar>()
        // One color is used for the 休 marks and the other for the 班 marks.
        val yellow: Int = resources.getColor(R.color.color_23A548)
        val red: Int = resources.getColor(R.color.color_E53F36)
        // The range holds a single year, so the body runs exactly once.
        for (year in 2021..2021) {
            for (day in 1..3) {
                // The key and the value come from two separate calls with the same arguments.
                schemes[createSchemeCalendar(year, 1, day, yellow, "休").toString()] = createSchemeCalendar(year, 1, day, yellow, "休")
            }
            schemes[createSchemeCalendar(year, 2, 7, red, "班").toString()] = createSchemeCalendar(year, 2, 7, red, "班")
            schemes[createSchemeCalendar(year, 2, 20, red, "班").toString()] = createSchemeCalendar(year, 2, 20, red, "班")

            for (day in 11..17) {
                schemes[createSchemeCalendar(year, 2, day, yellow, "休").toString()] = createSchemeCalendar(year, 2, day, yellow, "休")
            }
            for (day in 3..5) {
                schemes[createSchemeCalendar(year, 4, day, yellow, "休").toString()] = createSchemeCalendar(year, 4, day, yellow, "休")
            }
            schemes[createSchemeCalendar(year, 4, 25, red, "班").toString()] = createSchemeCalendar(year, 4, 25, red, "班")
            schemes[createSchemeCalendar(year, 5, 8, red, "班").toString()] = createSchemeCalendar(year, 5, 8, red, "班")

            for (day in 1..5) {
                schemes[createSchemeCalendar(year, 5, day, yellow, "休").toString()] = createSchemeCalendar(year, 5, day, yellow, "休")
            }
            for (day in 12..14) {
                schemes[createSchemeCalendar(year, 6, day, yellow, "休").toString()] = createSchemeCalendar(year, 6, day, yellow, "休")
            }
            schemes[createSchemeCalendar(year, 9, 18, red, "班").toString()] = createSchemeCalendar(year, 9, 18, red, "班")

            for (day in 19..21) {
                schemes[createSchemeCalendar(year, 9, day, yellow, "休").toString()] = createSchemeCalendar(year, 9, day, yellow, "休")
            }
            schemes[createSchemeCalendar(year, 9, 26, red, "班").toString()] = createSchemeCalendar(year, 9, 26, red, "班")
            schemes[createSchemeCalendar(year, 10, 9, red, "班").toString()] = createSchemeCalendar(year, 10, 9, red, "班")

            for (day in 1..7) {
                schemes[createSchemeCalendar(year, 10, day, yellow, "休").toString()] = createSchemeCalendar(year, 10, day, yellow, "休")
            }
        }

        // All marks are handed to the widget in one call.
        mBinding.calendarView.setSchemeDate(schemes)

    }

    /**
     * Moves one month forward or back from CalendarState.displayedMonth and rolls the year at the
     * ends. Next from month 12 of year Y gives month 1 of Y + 1; previous from month 1 gives month
     * 12 of Y - 1.
     */
    fun switchMonth(isNext: Boolean) {
        val selected = CalendarState.displayedMonth
        // The !! throws if displayedMonth holds null.
        val currentSelectedDate = selected.get()!!
        var month: Int
        var year: Int
        month = currentSelectedDate.month
        year = currentSelectedDate.year
        if (isNext) {
            if (month == 12) {
                year++
                month = 1
            } else {
                month++
            }
        } else {
            if (month == 1) {
                year--
                month = 12
            } else {
                month--
            }
        }

        val currentYear: Int = mBinding.calendarView.curYear
        val currentMonth: Int = mBinding.calendarView.curMonth
        val currentDay: Int = mBinding.calendarView.curDay

        // The target day is 1 unless the target month is the widget's current month, in which case
        // it is the current day. For example, if today is day 17 of the target month, the scroll
        // lands on day 17.
        var day = 1
        if (month == currentMonth && year == currentYear) {
            day = currentDay
        }
        // The scroll target is built from the widget's cur* values, not from any date the user
        // selected earlier.
        mBinding.calendarView.scrollToCalendar(year, month, day)
    }

    /**
     * Compares the clicked view against the three bound buttons; any other view does nothing.
     */
    override fun onClick(view: View?) {
        if (view == mBinding.prevButton) {
            switchMonth(false)
        } else if (view == mBinding.nextButton) {
            switchMonth(true)
        } else if (view == mBinding.todayButton) {
            // The click is tracked before the scroll to today's year, month and day.
            EventDispatcher.instance.track("Z_calendar_today_click")
            val currentYear: Int = mBinding.calendarView.curYear
            val currentMonth: Int = mBinding.calendarView.curMonth
            val currentDay: Int = mBinding.calendarView.curDay
            mBinding.calendarView.scrollToCalendar(currentYear, currentMonth, currentDay)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Returns a new Calendar holding only the date, scheme color and label. Every call makes a
     * fresh object, even for identical arguments.
     */
    fun createSchemeCalendar(year: Int, month: Int, day: Int, color: Int, scheme: String): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color)
        calendar.setScheme(scheme)
        return calendar
    }
}
