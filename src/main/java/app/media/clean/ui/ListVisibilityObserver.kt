/*
 * Reacts to each Folder update by reloading the fragment's items from its MediaListViewModel
 * category. It then swaps between an empty-state container and the list layout, reports an event
 * when nothing is shown, and re-sorts.
 */
package app.media.clean.ui
import app.ui.binding.CleanItemBinding
import app.cleanup.viewmodel.MediaListViewModel

import android.view.View
import androidx.lifecycle.Observer
import app.analytics.event.EventTracker
import app.feed.link.Folder

class ListVisibilityObserver<T>(val adapter: DocumentSortFragment) : Observer<Folder> {
    override fun onChanged(t: Folder) {
        // Items become null when the model has no category; mModel must be a MediaListViewModel or
        // the cast throws.
        adapter.items = with(adapter.mModel as MediaListViewModel) {
            category?.items
        }

        if (adapter.items.isNullOrEmpty()) {
            // The reported value depends on the model's count, with separate values for 4, for 2
            // and for anything else.
            EventTracker.reportWithValue(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 88),
                when ((adapter.mModel as MediaListViewModel).count) {
                    4 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 217)
                    2 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 209)
                    else -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 97)
                }
            )

            (adapter.mBinding as CleanItemBinding).container.visibility = View.VISIBLE
            (adapter.mBinding as CleanItemBinding).layout.visibility = View.GONE
            (adapter.mBinding as CleanItemBinding).list.visibility = View.GONE
        } else {
            (adapter.mBinding as CleanItemBinding).container.visibility = View.GONE
            (adapter.mBinding as CleanItemBinding).layout.visibility = View.VISIBLE
            (adapter.mBinding as CleanItemBinding).list.visibility = View.VISIBLE
        }

        // Sorting runs on both branches using the first selected id, so selectedIds must hold at
        // least one entry.
        adapter.applySort(adapter.selectedIds[0])
    }
}
