/*
 * Shows a current-weather card: building the view inflates its layout into this RelativeLayout and
 * hands a HoursCallback wrapping the view to the TTS engine. setRealData and setDaysData write
 * formatted text straight into the bound widgets. setHoursData only stores hourly data, which the
 * private helpers later reduce to a temperature pair and a weather-name pair.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dn.cxs.dragonking.weather.widget.TTSManager
import app.common.view.weather.display.ext.format
import app.common.view.weather.display.ext.loadBgTitle
import app.feed.callback.ActivityUtils.setWeatherIcon as loadWeatherIcon
import app.common.view.weather.display.ext.orDefault
import lib.common.base.util.log.core.AccountRepository
import app.weather.module.main.data.forecast.minute.bean.MinuteData
import app.weather.module.main.home.R
import app.weather.module.main.home.databinding.MrhtqItemWeatherNowBinding
import app.weather.module.main.home.model.DailyData
import app.weather.module.main.home.model.HourlyData
import app.weather.display.WeatherDisplayWrap
import app.weather.module.main.home.speech.voice.callback.HoursCallback

class HomeItemRealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init before anything else runs, so every public setter can use it without a check.
     */
    lateinit var binding: MrhtqItemWeatherNowBinding
    /**
     * Stays null until setHoursData is called; both private helpers return null while it is null.
     */
    private var hoursData: HourlyData? = null
    
    /**
     * Logs every lifecycle event it receives, and logs a second line only for ON_PAUSE and
     * ON_STOP.
     */
    class InitDataObserver : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            AccountRepository.log("当前生命周期-->$event")
            if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_PAUSE) {
                AccountRepository.log("生命周期暂停或停止-->$event")
            }
        }
    }
    
    init {
        // Passing this with attachToRoot true makes the inflated card a child of this view.
        binding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.mrhtq_item_weather_now, this, true)
        // Runs after binding is assigned, so the callback is given a view whose widgets already
        // exist.
        TTSManager.getEngine().setListener(HoursCallback(this))
    }

    /**
     * Scans every hourly item once and returns (lowest, highest); temperatures 3, 7 and 1 give (1,
     * 7). Each value is parsed from its text form, so a non-integer temperature throws
     * NumberFormatException.
     */
    private fun getTemperature(): Pair<Int, Int>? {
        return if (hoursData != null) {
            if (hoursData!!.items?.isEmpty() != true) {
                var minTem = hoursData!!.items!!.get(0).temperature.toString().toInt()
                var maxTem = minTem
                for (i in hoursData!!.items!!) {
                    val temp = i.temperature.toString().toInt()
                    if (temp > maxTem) {
                        maxTem = temp
                    }
                    if (temp < minTem) {
                        minTem = temp
                    }
                }
                return Pair(minTem, maxTem)
            } else {
                null
            }
        } else {
            null
        }
    }


    /**
     * Returns the weather names of the first and last hourly items; with one item both halves are
     * the same name.
     */
    private fun getWeaterName(): Pair<String, String>? {
        return if (hoursData != null) {
            if (hoursData!!.items?.isEmpty() != true) {
                val min = hoursData!!.items!!.get(0).weatherName.toString()
                val count = hoursData!!.items!!.get(hoursData!!.items!!.size-1).weatherName.toString()
                return Pair(min, count)
            } else {
                null
            }
        } else {
            null
        }
    }

    fun getCardViewBottom(): Int {
        // This is the card's bottom edge in this view's coordinates, and it stays 0 until layout
        // has run.
        return binding.mrhtqCardLayout.bottom
    }

    fun setDaysData(hoursData: DailyData) {
        // Only the first daily item is read, so items must be non-null and non-empty or this line
        // throws.
        val items = hoursData.items!![0]
        val min = items.temperatureHigh.toString()
        val max = items.temperatureLow.toString()
        binding.mrhtqTempRangTv.text = StringBuilder()
            .append(items.temperatureLow)
            .append("度~")
            .append(items.temperatureHigh)
            .append('度')
            .toString()
    }

    fun setHoursData(hoursData: HourlyData) {
        this.hoursData = hoursData
    }

    fun setRealData(realData: WeatherDisplayWrap) {

        // The leading space separates the value from the text next to it, and "--" is shown when
        // there is no air quality.
        binding.mrhtqExcellentTv.text = " " + orDefault(realData.airQuality,"--")
        binding.mrhtqNowTempTv.text = StringBuilder()
            .append(format(realData.temperature))
            .append('°')
            .toString()
        binding.mrhtqWeatherNameTv.setText(format(realData.weatherName))
        // Joins direction, level and the 级 suffix with no separator between them.
        binding.mrhtqWinTv.text = StringBuilder()
            .append(format(realData.windDirect))
            .append(realData.windLv)
            .append('级')
            .toString()
        binding.mrhtqHumidityTv.setText(format(realData.humidity))
        loadWeatherIcon(binding.mrhtqWeatherIv, realData)
        // The volume layout is made visible only once real-time data has been set.
        binding.mrhtqVolumeLayout.setVisibility(View.VISIBLE)
        loadBgTitle(binding.ivBgTitle, realData)
    }

    fun setMinuteData(data: MinuteData) {
    }
}
