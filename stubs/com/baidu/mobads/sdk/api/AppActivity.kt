// Stand-in for Baidu's mobads content SDK landing-page activity (com.baidu.mobads.sdk.api.AppActivity):
// only the switch the app sets (no landing page here, so it changes nothing).
package com.baidu.mobads.sdk.api

object AppActivity {
    @JvmStatic
    fun canLpShowWhenLocked(show: Boolean) {
    }
}
