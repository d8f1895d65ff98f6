package com.mc.cpyr.lib_common.award.settings

/**
 * The award settings the lottery reads its award unit from. `resolve(current(), false, 1)` is the compiled form of
 * a call with its first argument left at its default; the unit is 1.
 */
class AppPrefs {
    fun current(): AppPrefs = this

    companion object {
        @JvmStatic
        val instance = AppPrefs()

        @JvmStatic
        fun resolve(prefs: AppPrefs, flag: Boolean, defaults: Int): Int = 1
    }
}
