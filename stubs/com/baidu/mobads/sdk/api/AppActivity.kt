// Stand-in for Baidu's mobads content SDK landing-page activity (com.baidu.mobads.sdk.api.AppActivity):
// only the switch the app sets.
package com.baidu.mobads.sdk.api

object AppActivity {
    @JvmStatic
    var lpShowWhenLocked: Boolean = false
        private set

    @JvmStatic
    fun canLpShowWhenLocked(show: Boolean) {
        lpShowWhenLocked = show
    }
}
