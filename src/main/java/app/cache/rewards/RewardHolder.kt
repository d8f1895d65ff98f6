/*
 * Builds two weighted pickers on first access, one over gift reward strings and one over task
 * award types; each is built at most once per holder.
 */
package app.cache.rewards

import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.net.util.WeightedPicker
import app.net.util.WeightedPicker.Entry

class RewardHolder {
    /**
     * This is exposed as a Lazy, so callers read .value; these five weights total 130.
     */
    val giftRewards = lazy {
        WeightedPicker<String>().apply {
            addEntry(Entry(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 37)), 10)
            addEntry(Entry(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 5)), 10)
            addEntry(Entry(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 191)), 20)
            addEntry(Entry(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 68)), 20)
            addEntry(Entry(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 108)), 70)
        }
    }
    
    /**
     * Weights 20, 40 and 40 total 100.
     */
    val taskRewards = lazy {
        WeightedPicker<GameAwardType>().apply {
            addEntry(Entry(GameAwardType.REDPACKET), 20)
            addEntry(Entry(GameAwardType.GIFTBAG), 40)
            addEntry(Entry(GameAwardType.GOLD), 40)
        }
    }
}
