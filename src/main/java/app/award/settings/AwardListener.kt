/*
 * Callback contract through which an award's new value, count and type are reported.
 */
package app.award.settings

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardListener {
    fun onAwardChanged(value: Float, count: Int, type: GameAwardType)
}
