/*
 * Reports an analytics event, then calls uninstallSelected on the category for the pager's current
 * fragment. Categories 1 and 2 belong to the frequency and size fragments, and 3 covers every
 * other page. A missing category entry makes the call do nothing.
 */
package app.cleanup.ui.appsize

import OooOoo.ooO0OO0O.o0oo0Oo
import android.view.View
import app.analytics.event.EventTracker
import app.cleanup.AppManagerActivity

class TabClickListener(private val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.reportSimple(o0oo0Oo.oO0O00O(byteArrayOf(), 187))
        // Forwards the click to the adapter that belongs to the current page.
        when (host.pagerAdapter.primaryFragment) {
            is UseFrequencyFragment -> host.viewModel.categories[1]?.uninstallSelected()
            is AppSizeFragment -> host.viewModel.categories[2]?.uninstallSelected()
            else -> host.viewModel.categories[3]?.uninstallSelected()
        }
    }
}
