package app.tools.provider

import app.res.DrawableIds
import app.tools.api.ToolSource
import app.tools.model.ToolItem
import app.util.StringDecoder

class ToolListProvider : ToolSource {
    override suspend fun loadTools(): List<ToolItem> {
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

    override fun getIconResId(type: Int): Int = when (type) {
        811 -> DrawableIds.cleanup_icon_tools_album
        711 -> DrawableIds.cleanup_icon_tools_alarm
        411 -> DrawableIds.cleanup_icon_tools_parameter
        511 -> DrawableIds.cleanup_icon_tools_flashlight_open
        311 -> DrawableIds.cleanup_icon_tools_flow
        111 -> DrawableIds.cleanup_icon_tools_weather
        211 -> DrawableIds.cleanup_icon_tools_calendar
        611 -> DrawableIds.cleanup_icon_tools_font
        else -> DrawableIds.cleanup_icon_tools_weather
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
