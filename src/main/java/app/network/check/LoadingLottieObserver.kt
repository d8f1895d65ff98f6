/*
 * Reacts to Boolean loading updates: true flags loading on the shared view model and shows the
 * loading text, while false may hide the layout.
 */
package app.network.check

import androidx.lifecycle.Observer
import android.view.View

class LoadingLottieObserver<T>(val owner: NetworkCheckFragment2) :
    Observer<T> {
    override fun onChanged(value: T) {
        if (value as Boolean) {
            owner.sharedViewModel.loadingShown = true
            NetworkCheckFragment2.bindingOf(owner).loadingLayout.loadingText.visibility = View.VISIBLE
        } else {
            // False hides the whole layout only while its text is visible; otherwise nothing
            // changes.
            when (NetworkCheckFragment2.bindingOf(owner).loadingLayout.loadingText.visibility) {
                View.VISIBLE -> {
                    NetworkCheckFragment2.bindingOf(owner).loadingLayout.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
