package app.media.clean.ui

import OooOoo.oo0o00Oo.oo0oOOO_2

class SelectionObserver2(private val fragment: DocumentSortFragment) : oo0oOOO_2<Int> {
    override fun onChanged(value: Int) {
        if (fragment.selectedIds.contains(value)) {
            DocumentSortFragment.applySort(fragment, value)
        }
    }
}
