package app.media.clean.ui

import androidx.lifecycle.Observer
import app.model.Outcome
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.mediaClean.VideoCleanFragment

/**
 * Lambda Observer for UI state changes with code handling
 */
class VideoCleanStateObserver<T>(val fragment: VideoCleanFragment) : Observer<Outcome> {

    override fun onChanged(outcome: Outcome) {
        if (ChildFragment.VIDEO == null) {
            // A code of -1 runs the pending callback
            if (outcome.code == -1) {
                fragment.cleanupState?.invoke()
            }

            //恢复还原状态
            fragment.cleanupState = null
        }
    }
}
