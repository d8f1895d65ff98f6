/*
 * Each observed list replaces the task list's items, and then the whole list is redrawn.
 */
package app.scenes.task

import androidx.lifecycle.Observer
import com.app.main.feature.module.databinding.NfFragmentScenesTaskBinding

class ScenesListObserver<T>(private val fragment: TaskScenesFragment) : Observer<T> {
    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        val result2 = t as List<Any>

        val recyclerView = (fragment.binding as NfFragmentScenesTaskBinding).recyclerView
        // The adapter is attached only for the first list. Later lists swap the items without
        // assigning the adapter again.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = fragment.sceneViewModel
        }
        fragment.sceneViewModel.items = result2
        fragment.sceneViewModel.notifyDataSetChanged()
    }
}
