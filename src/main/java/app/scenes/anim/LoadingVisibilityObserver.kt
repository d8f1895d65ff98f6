/*
 * Observes Boolean loading updates: true shows the loading text, while false hides the whole
 * loading layout only if that text is currently visible.
 */
package app.scenes.anim

import androidx.lifecycle.Observer
import android.view.View

class LoadingVisibilityObserver<T>(val owner: AnimSceneFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        // Values must be Booleans, since the cast fails otherwise.
        if (t as Boolean) {
            AnimSceneFragment.binding(owner).loadingLayout.loadingText.visibility = View.VISIBLE
        } else {
            when (AnimSceneFragment.binding(owner).loadingLayout.loadingText.visibility) {
                View.VISIBLE -> {
                    AnimSceneFragment.binding(owner).loadingLayout.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
