/*
 * Inflates the weather background layout and attaches it as the only content of this
 * RelativeLayout.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.weather.module.main.home.R
import app.weather.module.main.home.databinding.ViewWeatherBgLayoutBinding

class WeatherBgView(context: Context) : RelativeLayout(context, null, 0) {

    init {
        // The binding stays local, so the inflated child views are not kept for later updates
        // through this class.
        val binding: ViewWeatherBgLayoutBinding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.view_weather_bg_layout, this, true)
    }
}
