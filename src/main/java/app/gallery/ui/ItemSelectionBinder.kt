/*
 * Toggles a clicked GalleryItem in the shared ItemStore selection. It builds a new list from the
 * current LiveData value, adds or removes the item, and publishes that list.
 */
package app.gallery.ui

import android.view.View
import app.cleanup.select.adapter.CleanupSelectAdapter
import app.data.entity.GalleryItem
import app.job.queue.ItemStore

class ItemSelectionBinder :
    CleanupSelectAdapter.OnItemClickListener<GalleryItem> {

    override fun onItemClick(view: View, position: Int, item: GalleryItem) {

        val selectedItem = item as GalleryItem

        val store = ItemStore.getInstance()

        val updatedSelection = mutableListOf<GalleryItem>()

        // Copy current live state safely
        val currentSelection =
            store.liveData.value

        if (currentSelection != null) {
            updatedSelection.addAll(currentSelection)
        }

        // Toggle behavior
        if (!updatedSelection.contains(selectedItem)) {
            updatedSelection.add(selectedItem)
        } else {
            updatedSelection.remove(selectedItem)
        }

        // Single clean update point
        store.liveData.setValue(updatedSelection)
    }
}
