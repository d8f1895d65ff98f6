/*
 * Builds its horizontal RecyclerView in code at construction time and fills it through setData.
 * HourBinderProvider, invoked with this view, supplies the adapter that decides how each hour item
 * is drawn.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weather.display.WeatherDisplayWrap
import app.weather.home.hours.HourBinderProvider
import com.drakeet.multitype.MultiTypeAdapter

/** The home header's hours row: a horizontal list whose adapter HourBinderProvider makes. */
class HomeItemHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must stay above list, since properties are set up in order and list reads this adapter.
     */
    val adapter: MultiTypeAdapter = HourBinderProvider(this)()
    val list = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        it.adapter = adapter
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [hours], the first as the current hour. */
    fun setData(hours: List<WeatherDisplayWrap>) {
        adapter.items = hours
        // Redraws the whole list on every call, because items is replaced wholesale without any
        // diffing.
        adapter.notifyDataSetChanged()
    }
}
