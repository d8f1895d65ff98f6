/*
 * Keeps tvAction and tvConfirm in step with the observed list: empty turns both unclickable at
 * half opacity, non-empty restores clickability and full opacity.
 */
package app.media.clean.ui

import android.widget.TextView
import androidx.lifecycle.Observer

/**
 * Disables and dims both action buttons while the selection is empty.
 */
internal class ListEmptyObserver<T>(private val host: ImgCleanFragment) : Observer<List<T>> {

    /**
     * Each emission rewrites both buttons, so repeating the same state is harmless.
     */
    override fun onChanged(list: List<T>) {
        if (list.isEmpty()) {
            ImgCleanFragment.getBinding(host).tvAction.apply {
                // Listeners set in initView stay attached, but touches no longer trigger them.
                setClickable(false)
                alpha = 0.5f
            }
            ImgCleanFragment.getBinding(host).tvConfirm.apply {
                setClickable(false)
                alpha = 0.5f
            }
        } else {
            ImgCleanFragment.getBinding(host).tvAction.apply {
                setClickable(true)
                alpha = 1f
            }

            ImgCleanFragment.getBinding(host).tvConfirm.apply {
                setClickable(true)
                alpha = 1f
            }
        }
    }

}
