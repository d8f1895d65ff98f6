/*
 * Supplies a fixed set of eight tools and maps each tool's type code to a drawable. loadTools
 * fills its list in a set order, getIconResId resolves the same codes, and isToolEnabled returns
 * false for any input.
 */
package app.tools.provider

import app.cleanup.R
import app.tools.api.ToolSource
import app.tools.model.ToolItem
import app.util.text.TextHelper as StringDecoder

class ToolListProvider : ToolSource {
    override suspend fun loadTools(): List<ToolItem> {
        // A new list is built on each call, so callers can change it or the items' selected flags
        // without affecting later loads.
        val list = ArrayList<ToolItem>()
        list.add(ToolItem(111))    // 天气
        list.add(ToolItem(211))    // 日历
        list.add(ToolItem(311))    // 流量
        list.add(ToolItem(411))    // 参数
        list.add(ToolItem(511))    // 手电筒
        list.add(ToolItem(611))    // 字体
        list.add(ToolItem(711))    // 闹钟
        list.add(ToolItem(811))    // 相册
        return list
    }

    /**
     * Unknown codes fall back to the weather icon, the same one as 111; for example,
     * getIconResId(999) returns cleanup_icon_tools_weather.
     */
    override fun getIconResId(type: Int): Int = when (type) {
        811 -> R.drawable.cleanup_icon_tools_album
        711 -> R.drawable.cleanup_icon_tools_alarm
        411 -> R.drawable.cleanup_icon_tools_parameter
        511 -> R.drawable.cleanup_icon_tools_flashlight_open
        311 -> R.drawable.cleanup_icon_tools_flow
        111 -> R.drawable.cleanup_icon_tools_weather
        211 -> R.drawable.cleanup_icon_tools_calendar
        611 -> R.drawable.cleanup_icon_tools_font
        else -> R.drawable.cleanup_icon_tools_weather
    }

    override suspend fun isToolEnabled(type: List<ToolItem>): Boolean {
        return false
    }

    companion object {
        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 124)
        }
    }
}
