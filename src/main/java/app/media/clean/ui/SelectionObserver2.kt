/*
 * An observer that applies a sort only when the new value is in the fragment's selectedIds.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class SelectionObserver2(private val fragment: DocumentSortFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (fragment.selectedIds.contains(value)) {
            fragment.applySort(value)
        }
    }
}
