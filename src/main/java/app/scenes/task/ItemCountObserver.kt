/*
 * Refreshes a single list row when the observed position changes. A null position, or one out of
 * range such as 5 with 5 items, is ignored.
 */
package app.scenes.task

import androidx.lifecycle.Observer

class ItemCountObserver<T>(private val fragment: TaskScenesFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val content: Int = (t as Int?) ?: -1
        val size = fragment.sceneViewModel.items.size

        if (content in 0 until size) {
            fragment.sceneViewModel.notifyItemChanged(content)
        }
    }
}
