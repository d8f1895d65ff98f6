/*
 * Returns a fragment, or null, for a direction and tab, and reports readiness to a callback.
 */
package app.navigation

import androidx.fragment.app.Fragment
import app.feed.link.Callback2 as Callback

interface FragmentProvider {
    fun createFragment(direction: Int, tab: String): Fragment?

    fun observeReady(callback: Callback<Boolean>)
}
