/*
 * Removes the items that match a target track from the fragment's current category, one at a time.
 * After each removal it republishes the category, updates the selection and posts a sort event.
 */
package app.media.clean.ui

import app.feed.link.MediaItem2
import app.sort.model.SortItem
import app.clean.selection.SelectionManager
import app.track.Track
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Removes the items matching the target from the current folder on the main thread, then hides the loading view.
class RemoveMediaSuspend(
    private val outer: ImgCleanFragment,
    private val itemsRef: Ref.ObjectRef<Iterator<MediaItem2>>,
    private val targetItem: Track?,
) {
    suspend operator fun invoke() {
        // The LiveData write and hideLoading both run here, on the main dispatcher.
        withContext(Dispatchers.Main) {
            // The shared iterator is used up by this loop, so a second call finds no items.
            for (item in itemsRef.element) {
                // With a null target, every item is skipped and only hideLoading runs.
                if (targetItem == null) continue
                if (item.track!!.artist != targetItem.artist) continue
                val folder = ImgCleanFragment.getModel(outer).category
                folder?.let {
                    // The item's size is subtracted from the category's id before the item is
                    // removed.
                    it.id -= item.size
                }
                (folder!!.items as MutableList<MediaItem2>).remove(item)
                // Setting the category again makes observers of categories refresh.
                ImgCleanFragment.getModel(outer)
                    .categories.value = folder
                SelectionManager.instance.removeItem(item)
                // One SortItem with code 2 is posted for each removed item.
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(SortItem(2, ImgCleanFragment.getModel(outer).category!!))
            }
            // This runs after the loop, even when no item matched.
            outer.hideLoading()
        }
    }
}
