/*
 * Turns a boolean loading signal into visibility changes: true reveals the status view, while
 * false hides the whole loading layout only when that status view is currently visible.
 */
package app.eldatec

import android.view.View
import androidx.lifecycle.Observer

class LoadingObserver(private val host: EldaTecFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        if ((o as Boolean?)!!) {
            // Flags ad loading as finished on the host's view model before the status view is
            // shown.
            host.getBoostViewModel().adLoadEnded = true
            val view = host.binding.loadingBinding.statusView
            view.visibility = View.VISIBLE
        } else {
            val view = host.binding.loadingBinding.statusView
            if (view.visibility == View.VISIBLE) {
                val loadingBinding = host.binding.loadingBinding
                loadingBinding.root.visibility = View.INVISIBLE
            }
        }
    }
}
