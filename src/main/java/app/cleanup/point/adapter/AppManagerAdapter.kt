/*
 * Backs a RecyclerView of app entries whose mediaId is used as a package name. Each row shows the
 * app's icon, title and on-disk size, plus either a modified date or a last-used age, with a
 * checkbox. Check state is kept in the shared CleanViewModel's flags map, keyed by mediaId, so it
 * survives row recycling and is read by both the size total and the uninstall action. After checks
 * change, refreshSelectedSize recomputes the selected total and title, and uninstallSelected
 * starts one intent per checked package.
 */
package app.cleanup.point.adapter

import androidx.lifecycle.ViewModelProvider
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.cleanup.point.manager.R
import app.clean.log.EventLogger
import app.cleanup.point.manager.model.AppUsageHelper
import app.files.model.FileItem
import app.clean.state.CleanViewModel
import app.cleanup.AppManagerActivity
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity must be an AppManagerActivity, or the cast in init throws. The items set is indexed
 * by position through elementAt, so row order follows the set's iteration order.
 */
open class AppManagerAdapter(
    internal var items: MutableSet<FileItem>,
    private val activity: Activity,
    private val showDate: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stored by setOnItemCheckedListener; this adapter never calls it itself.
     */
    internal var listener: OnItemCheckedListener? = null

    /**
     * Shared with the host activity through its ViewModelProvider, so flags and LiveData written
     * here are visible to other observers of the same activity.
     */
    internal val viewModel: CleanViewModel
    /**
     * Sum of fileSize over all current items, checked or not; rebuilt in init and in setItems.
     */
    var totalSize: BigDecimal = BigDecimal(0L)

    init {
        viewModel = ViewModelProvider(activity as AppManagerActivity).get<CleanViewModel>(
            CleanViewModel::class.java
        )

        //初始化所有条目的状态
        for (item in items) {
            // Every initial item starts unchecked. Entries already in the map for these ids are
            // overwritten with false.
            viewModel.flags[item.mediaId] = false
            totalSize = totalSize.add(BigDecimal(item.fileSize))
        }

        activity.packageManager
    }

    /**
     * An empty set yields 0 either way.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    /**
     * elementAt walks the set's iterator up to the position on each call unless the set is also a
     * List, so each lookup here costs time in proportion to the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.icon.setImageDrawable(items.elementAt(position).icon)
        viewHolder.name.text = items.elementAt(position).title

        val appInfo = items.elementAt(position)
        val packageName = appInfo.mediaId
        // Nullable result: null, 0 and future values each get their own text below.
        val dateTime = AppUsageHelper.lastUsedTime(activity, packageName)

        // In date mode the row shows the item's modifiedTime; a value of 0 leaves the text blank.
        if (showDate) {
            // 按日期格式显示时间
            viewHolder.noUseTime.text =
                if (appInfo.modifiedTime == 0L)
                    ""
                else {
                    val pattern = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 99)
                    val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)

                    val dateString = dateFormat.format(Date(appInfo.modifiedTime))
                    // A formatted date that begins with the given prefix (case-sensitive) is
                    // replaced by a fixed string; any other date is shown as formatted.
                    if (dateString.startsWith(
                            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 136),
                            false
                        )
                    ) OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(
                        byteArrayOf(),
                        80
                    ) else dateFormat.format(Date(appInfo.modifiedTime))
                }
        } else {
            // 显示距今的时间
            val currentTime = System.currentTimeMillis()
            var timeString: String

            // 计算时间差
            if (dateTime == null) {
                // No usage time is available for this package.
                timeString = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 238)
            } else {
                // Elapsed milliseconds. A negative value means the usage time lies in the future
                // and takes the last branch.
                val timeDifference = currentTime - dateTime
                // 时间值为0
                if (dateTime == 0L) {
                    timeString = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 169)
                } else if (timeDifference >= 0) {
                    // 计算分钟、小时、天、周、月等时间单位
                    val minutes = timeDifference / (1000 * 60)
                    val hours = timeDifference / (1000 * 60 * 60)
                    val days = timeDifference / (1000 * 60 * 60 * 24)
                    val weeks = timeDifference / (1000 * 60 * 60 * 24 * 7)
                    // Months are counted as whole 30-day blocks. For example, 45 days gives months
                    // 1, and 400 days gives months 13.
                    val months = days / 30

                    // 根据时间差生成相应的描述
                    timeString = when (months.toInt()) {
                        0 -> {
                            // With months 0, any gap under 24 hours gets one fixed string. From 1
                            // to 29 days, the day count is appended to a builder and formatted.
                            if (hours.toInt() < 24) {
                                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 46)
                            } else {
                                ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOOooO0(
                                    byteArrayOf(),
                                    236,
                                    StringBuilder().append(days.toInt())
                                )
                            }
                        }

                        in 1..11 -> {
                            // From 30 to 359 days, the month count 1..11 is formatted into the
                            // text.
                            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOOooO0(
                                byteArrayOf(),
                                172,
                                StringBuilder().append("").append(months.toInt())
                            )
                        }

                        12 -> {
                            // Months 12 covers 360 to 389 days. Under 365 days still reports 12
                            // months, exactly 365 gets its own string, and 366 to 389 days gets
                            // another.
                            if (days.toInt() < 365) {
                                ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(
                                    byteArrayOf(),
                                    206,
                                    StringBuilder().append("").append(months.toInt())
                                )
                            } else if (days.toInt() == 365) {
                                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(
                                    byteArrayOf(),
                                    16
                                )
                            } else OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 177)
                        }

                        else -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 255)
                    }
                } else {
                    // 时间晚于当前时间
                    timeString = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 108)
                }
            }

            // 设置文本
            viewHolder.noUseTime.text = timeString
        }

        // Shows the length of the file at filePath, which java.io.File reports as 0 for a missing
        // file. An empty path leaves the text blank.
        viewHolder.size.text =
            if (TextUtils.isEmpty(items.elementAt(position).filePath)) "" else android.text.format.Formatter.formatShortFileSize(
                AppContext.appContext,
                File(items.elementAt(position).filePath).length()
            )

        // Guarded because android.icu.text.SimpleDateFormat needs API 24. A null dateTime makes
        // the let return null, which is concatenated as the text "null".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EventLogger.logEvent(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 86),
                (ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(
                    byteArrayOf(),
                    75
                ) + items.elementAt(position).title + ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(
                    byteArrayOf(),
                    210
                ) + ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(
                    byteArrayOf(),
                    25
                ) + items.elementAt(position).mediaId + ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(
                    byteArrayOf(),
                    37
                ) + ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(
                    byteArrayOf(),
                    1
                ) + dateTime + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(
                    byteArrayOf(),
                    73
                ) + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(
                    byteArrayOf(),
                    68
                ) + dateTime?.let {
                    val dateFormat =
                        android.icu.text.SimpleDateFormat(
                            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(
                                byteArrayOf(),
                                225
                            )
                        )
                    dateFormat.format(it.toLong())
                })
            )
        }

        // Detach the old listener before setting the checked state. Otherwise the recycled row's
        // previous listener would fire for the wrong position.
        viewHolder.selectBox.setOnCheckedChangeListener(null)
        // An id with no flags entry, such as one added through setItems, counts as unchecked.
        viewHolder.selectBox.setChecked(viewModel.flags[items.elementAt(position).mediaId] == true)

        // Both listeners receive this adapter and the position bound now. A later change to the
        // set without a rebind leaves them holding an outdated index.
        viewHolder.selectBox.setOnCheckedChangeListener(CheckedChangeListener(this, position))

        viewHolder.itemView.setOnClickListener(ClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.cleanup_item_app_manager, parent, false)
        return ViewHolder(view)
    }

    /**
     * Row id equals its position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Mutates the caller's set in place, removing zero-size items before taking it as the data.
     * For example, sizes 0, 200 and 300 leave two items and totalSize 500. Flags are not reset
     * here.
     */
    fun setItems(items: MutableSet<FileItem>) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fileSize == 0L) {
                iterator.remove()
            }
        }
        totalSize = BigDecimal(0L)
        for (item in items) {
            totalSize = totalSize.add(BigDecimal(item.fileSize))
        }
        this.items = items
        // Rebinds every row so checkboxes reread the flags map.
        notifyDataSetChanged()
    }

    /**
     * Rebuilds viewModel.totalSize from scratch: reset to 0, then add the fileSize of each flagged
     * item. For example, checked items of 1000 and 2500 bytes give 3500. setValue requires the
     * main thread, while the title uses postValue.
     */
    open fun refreshSelectedSize() {
        viewModel.totalSize.setValue(BigDecimal(0L))

        for (item in items) {
            if (viewModel.flags.get(item.mediaId) == true) {
                val value = viewModel.totalSize
                    .getValue()?.add(BigDecimal(item.fileSize))
                viewModel.totalSize.setValue(value)
            }
        }

        val selectedSize = viewModel.totalSize.getValue()
        // The title combines two helper strings with the short-formatted selected size. The null
        // branch applies only if totalSize holds no value.
        viewModel.title.postValue(
            if (selectedSize == null) null else ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOOooO0(
                byteArrayOf(),
                45,
                StringBuilder()
                    .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 245))
                    .append(
                        Formatter.formatShortFileSize(
                            AppContext.appContext,
                            selectedSize.toLong()
                        )
                    )
            )
        )
    }

    /**
     * Starts one activity for each checked item, using a helper-built action and a data URI made
     * from a helper prefix plus the package name. Flags are left unchanged.
     */
    open fun uninstallSelected() {
        var count = 0
        for (item in items) {
            if (viewModel.flags.get(item.mediaId) == true) {
                val packageName = item.mediaId
                val intent = Intent()
                intent.setAction(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 169))
                intent.setData(Uri.parse(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 16) + packageName))
                ContextCompat.startActivity(activity, intent, null)
                count++
            }
        }

        // Rebinds rows; the list itself is not changed here.
        notifyDataSetChanged()

        // The loading flag is raised only when at least one intent was started. With nothing
        // checked, a toast is shown instead.
        if (count > 0) {
            viewModel.loading.postValue(true)
        }

        if (count == 0) {
            Toast.makeText(
                activity,
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 114),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    fun setOnItemCheckedListener(listener: OnItemCheckedListener) {
        this.listener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }

    /**
     * Views are looked up once per holder. The non-null assertions throw if the layout lacks any
     * of these ids.
     */
    class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val icon: ImageView = rootView.findViewById<ImageView>(R.id.iv_appIcon)!!
        val name: TextView = rootView.findViewById<TextView>(R.id.tv_appName)!!
        val size: TextView = rootView.findViewById<TextView>(R.id.tv_appSize)!!
        val noUseTime: TextView = rootView.findViewById<TextView>(R.id.tv_appNoUseTime)!!
        val selectBox: CheckBox = rootView.findViewById<CheckBox>(R.id.app_select)!!
    }
}
