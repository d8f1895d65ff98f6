package app.network.speedtest

import android.view.View
import androidx.lifecycle.Observer

/**
 * The speed-test page's observer of its ad loading state (in no file; written as its sibling pages' observers,
 * VisibilityObserver and LoadingLottieObserver): loaded shows the tip's task text, else hides the tip while it shows.
 */
class StepObserver<T>(val owner: NetworkTestFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val tip = NetworkTestFragment.bindingOf(owner).watchTipBinding
        if (value as Boolean) {
            tip.taskTipText.visibility = View.VISIBLE
        } else if (tip.taskTipText.visibility == View.VISIBLE) {
            tip.root.visibility = View.INVISIBLE
        }
    }
}
