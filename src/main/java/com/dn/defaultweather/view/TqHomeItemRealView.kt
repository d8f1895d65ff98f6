/*
 * Renders the current-weather card. Construction inflates a data-bound layout into this view and
 * registers a TTS listener bound to it. Callers then push data through three setters: setRealData
 * fills the live conditions, setDaysData fills the today and tomorrow rows, and setMinuteData
 * restarts the scrolling minute summary. setHoursData only stores the hourly list, which the
 * private helpers read to get a min/max temperature pair and the first and last weather names.
 */
package com.dn.defaultweather.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.common.weather.ui.ext.util.optValue
import app.common.weather.ui.ext.util.setRealWeatherIcon
import app.common.weather.ui.ext.util.setWeatherIcon
import app.core.home.tts.TtsStateListener
import app.core.weather.module.common.api.bean.minute.MinuteData
import app.core.weather.module.ui.data.DaysData
import app.core.weather.module.ui.data.HoursData
import app.core.weather.module.ui.data.WeatherItem
import app.weather.res.R
import app.weather.res.databinding.TqItemWeatherNowBinding
import com.dn.cxs.dragonking.weather.widget.TTSManager
import tools.android.ui.display.DensityUtils.dp2px as dp2Px
import kotlin.Pair

class TqHomeItemRealView(context: Context) : RelativeLayout(context, null, 0) {
    private var binding: TqItemWeatherNowBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view as root makes the inflated layout its child, so the binding's
        // views are laid out inside this RelativeLayout.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.tq_item_weather_now, this, true
        )
        // The listener receives this view, tying TTS state changes to the card from its
        // construction onward.
        TTSManager.instance.addListener(TtsStateListener(this))
    }


    /**
     * View bottom is measured relative to this view and reads 0 until a layout pass has run.
     */
    fun getCardViewBottom(): Int {
        return binding.mrhtqCardLayout.bottom
    }

    fun setDaysData(hoursData: DaysData) {
        // Needs items to be non-null with at least two entries: index 0 is today and index 1 is
        // tomorrow, otherwise the access throws.
        val today = hoursData.items!![0]
        val tomorrow = hoursData.items!![1]
        val todayDay = today.maxTemp().toString()
        val todayMin = today.minTemp().toString()
        binding.run {
            mrhtqTempRangTv.text = "${today.minTemp()}度~${today.maxTemp()}度"

            mrhtqNowTempRangTv.text = "${today.minTemp()}°~${today.maxTemp()}°"
            mrhtqNowTempRangTv2.text = "${tomorrow.minTemp()}°~${tomorrow.maxTemp()}°"
            mrhtqWeatherNowNameTv.text = today.weatherName()
            val todayParams = mrhtqWeatherNowNameTv.layoutParams as ConstraintLayout.LayoutParams
            // A one-character weather name gets a 21dp end margin, and any longer name gets 14dp,
            // converted to pixels for the context's density.
            todayParams.marginEnd =
                if (today.weatherName().length == 1) dp2Px(context, 21) else dp2Px(context, 14)
            // Assigning the params back is what makes the view pick up the new margin and request
            // layout.
            mrhtqWeatherNowNameTv.layoutParams = todayParams


            mrhtqWeatherNowNameTv2.text = tomorrow.weatherName()
            val tomorrowParams = mrhtqWeatherNowNameTv2.layoutParams as ConstraintLayout.LayoutParams
            tomorrowParams.marginEnd =
                if (tomorrow.weatherName().length == 1) dp2Px(context, 21) else dp2Px(context, 14)
            mrhtqWeatherNowNameTv2.layoutParams = tomorrowParams
            setImage(mrhtqNowWeatherIv, today)
            setImage(mrhtqNowWeatherIv2, tomorrow)
        }
    }

    private fun setImage(view: ImageView, item: WeatherItem) {
        setWeatherIcon(view, item)
    }

    fun setHoursData(hoursData: HoursData) {
        this.hoursData = hoursData
    }

    fun setMinuteData(data: MinuteData) {
        binding.run {
            // The scroller is stopped and cleared first so the old summary does not keep running
            // alongside the new single-item list.
            mrhtqMinuteView.stopScroll()
            mrhtqMinuteView.clear()
            mrhtqMinuteView.startWithList(
                listOf(data.summary().toString()),
                3, 3000
            )
        }
    }

    fun setRealData(realData: WeatherItem) {
        binding.run {
            // A missing air quality value shows as "--" after the leading space.
            mrhtqExcellentTv.text = " " + realData.airQuality().optValue("--")
            mrhtqNowTempTv.text = "${realData.temperature().optValue()}°"
            mrhtqWeatherNameTv.text = "${realData.weatherName().optValue()}"
            // Wind direction and wind level are joined into one label with no separator.
            mrhtqWinTv.text = "${realData.windDirection().optValue()}${realData.windLevel()}级"
            mrhtqHumidityTv.text = realData.humidity().optValue()
            setRealWeatherIcon(mrhtqWeatherIv, realData)
            // The volume control appears only once live data has been bound.
            mrhtqVolumeLayout.visibility = View.VISIBLE
        }

    }

    /**
     * Set by setHoursData and read by both helpers below; while it is null or empty, each helper
     * returns null.
     */
    private var hoursData: HoursData? = null


    private fun getTemperature(): Pair<Int, Int>? {
        if (hoursData == null) return null
        if (hoursData?.items?.isEmpty() == true) return null
        // Max starts at Int.MIN_VALUE so any reading replaces it, and min starts at the first
        // item; for temperatures 18, 22, 15 the result is Pair(15, 22). Non-integer text makes
        // toInt throw.
        var tempsMax = Int.MIN_VALUE;
        var tempsMin = hoursData?.items!![0].temperature().toString().toInt()
        hoursData?.items?.forEach { item ->
            item.temperature().toString().toInt().let {
                if (it > tempsMax) {
                    tempsMax = it
                }
                if (it < tempsMin) {
                    tempsMin = it
                }
            }
        }
        return Pair(tempsMin, tempsMax)
    }

    private fun getWeaterName(): Pair<String, String>? {
        if (hoursData == null) return null
        if (hoursData?.items?.isEmpty() == true) return null
        // Uses the first and last hourly items, so a single-item list yields the same name twice.
        val morning = hoursData!!.items!![0].weatherName().toString()
        val evening =
            hoursData!!.items!![hoursData!!.items!!.size - 1].weatherName().toString()
        return Pair(morning, evening)
    }


}
