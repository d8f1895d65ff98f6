package app.scene.ui

import androidx.fragment.app.Fragment
import app.scenes.fragment.ScenesFragment

/**
 * The reminder module's popup page (ReminderPopupFragmentFactory.createFragment). In no file of the repo; written
 * from that caller: a page that answers (page, taken, type). It is the popup page (ScenesFragment), which answers
 * with no type; it answers the module's first type, 1.
 */
object SceneFragment {
    interface ResultCallback {
        fun onResult(fragment: Any?, shouldDismiss: Any?, type: Any?)
    }

    fun factory(callback: ResultCallback): Fragment =
        ScenesFragment.newInstance { fragment, taken -> callback.onResult(fragment, taken, 1) }
}
