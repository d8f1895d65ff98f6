/*
 * Builds a power-saving popup tile. At construction it scales a fixed full-charge duration by the
 * current battery level to produce timeText. createInstance embeds that text, highlighted, in the
 * tile's action item, and getOptions supplies two delayed tasks. Because timeText is assigned once
 * in init, a later battery change only shows in a new instance.
 */
package app.battery.scenes.popup

import android.graphics.Color
import app.android.highlightKeywords
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper.appendStringChar
import app.base.lib.core.util.battery.BatteryInfo
import app.ui.base.ToastUtils
import app.module.registry.Module
import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.scenes.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import app.util.text.TextHelper as StringDecoder

/**
 * 省电磁贴
 */
class PowerSaveTimeTile : Module() {

    @JvmField
    val timeText: String

    init {
        // 按当前电量比例估算剩余时长，换算为小时和分钟
        val totalMillis = TimeUnit.MINUTES.toMillis(13L) + TimeUnit.HOURS.toMillis(27L)
        // A full charge counts as 27 h 13 min, which is 1633 minutes. At level 50 this gives
        // 97,980,000 ms × 0.5 = 48,990,000 ms, which divides down to 816 minutes.
        val totalMinutes = Math.round(totalMillis.toDouble() * BatteryInfo.from(BatteryInfo.read()).level / 100.0) / 1000L / 60L
        val hours = totalMinutes / 60L
        val minutes = totalMinutes - 60L * hours
        // 816 minutes gives hours 13 and minutes 36, joined by a decoded separator. Below one hour
        // only the minute count appears.
        timeText = if (hours > 0L) {
            hours.toString() + StringDecoder.decode(byteArrayOf(), 135) + minutes
        } else {
            minutes.toString()
        }
    }

    override fun getLabelRes(): Int {
        return R.drawable.news_tp_pop_power_out
    }


    override fun createInstance(): ActionItem {
        // The seventh argument is the decoded prefix followed by timeText and '钟'. The
        // timeText-plus-'钟' segment is passed as the keyword to color.
        return ActionItem(
            4,
            ByteDecoder.decode(byteArrayOf(), 20),
            StringDecoder.decode(byteArrayOf(), 116),
            "",
            StringDecoder.decode(byteArrayOf(), 2),
            StringDecoder.decode(byteArrayOf(), 100),
            highlightKeywords(
                appendStringChar(
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 211)),
                    timeText,
                    '钟'
                ),
                arrayOf(appendStringChar(StringBuilder(), timeText, '钟')),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 11))
            ),
            ByteDecoder.decode(byteArrayOf(), 68),
            ""
        ).also {
            it.state = 14
        }
    }

    override fun getOptions(): ItemGroup {
        val list = mutableListOf<NamedTask>()
        // Each task's suspend block waits 700 ms and returns true. Only this first task shows a
        // toast before waiting.
        list.add(
            NamedTask(ByteDecoder.decode(byteArrayOf(), 214)) {
                ToastUtils.showToast(ByteDecoder.decode(byteArrayOf(), 84))
                delay(700)
                true
            }
        )
        list.add(
            NamedTask(StringDecoder.decode(byteArrayOf(), 133)) {
                delay(700)
                true
            }
        )
        return ItemGroup(
            StringDecoder.decode(byteArrayOf(), 81), "", list
        )
    }
}
