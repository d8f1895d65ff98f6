/*
 * Picks one rule from the candidates at random, weighted by each rule's weight(). An empty list or
 * any exception from the picker is rethrown as an AdsException.
 */
package app.ads.dialog

import app.ads.config2.RemoteConfig2
import app.net.util.WeightedPicker
import app.text.StringDecoder
import com.tz.gg.pipe.AdsException

/**
 * 链路选择器
 * - 输入：候选 Rule 列表
 * - 输出：按权重随机选出的 Rule
 */
object AdsChainSelector {

    /** 从候选里按权重选一条链路 */
    @JvmStatic
    fun selectBest(candidates: List<RemoteConfig2.Rule>): RemoteConfig2.Rule {
        if (candidates.isEmpty())
            throw AdsException(31, StringDecoder.decode(byteArrayOf(), 81))

        val picker = WeightedPicker<RemoteConfig2.Rule>()
        candidates.forEach { picker.addEntry(WeightedPicker.Entry(it), it.weight()) }
        return try {
            val rule = picker.pickValue()

            rule
        } catch (e: Exception) {
            // Only the cause's message is kept, and a null message becomes the text "null".
            throw AdsException(32, e.message.toString())
        }
    }
}
