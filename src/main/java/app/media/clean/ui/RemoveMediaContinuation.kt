/*
 * Runs on the main thread and walks the remaining items of a shared iterator. For each item whose
 * track artist equals the given track's artist, it subtracts the item's size from the current
 * category's id, removes the item from the category's item list, assigns the category back to
 * categories.value, drops the item from the selection and posts a SortItem event. It then hides
 * the loading indicator.
 */
package app.media.clean.ui
import com.vellafen.module.mediaClean.VideoCleanFragment

import app.sort.model.SortItem
import app.clean.selection.SelectionManager
import app.feed.link.MediaItem2
import app.track.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun VideoCleanFragment.removeMediaContinuation(items: Ref.ObjectRef<Iterator<MediaItem2>>, mediaItem: Track?) {
    withContext(Dispatchers.Main) {
        // The iterator is read through a Ref, so the caller's iterator is consumed. A null track
        // skips every item and only drains it.
        while (items.element.hasNext()) {
            val item = items.element.next()
            if (mediaItem == null) {
                continue
            }
            if (item.track!!.artist == mediaItem.artist) {
                val folder = VideoCleanFragment.modelOf(this@removeMediaContinuation).category
                if (folder != null) {
                    folder.id -= item.size
                }
                (folder!!.items as MutableList<MediaItem2>).remove(item)
                VideoCleanFragment.modelOf(this@removeMediaContinuation).categories.value = folder
                SelectionManager.instance.removeItem(item)
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(SortItem(2, VideoCleanFragment.modelOf(this@removeMediaContinuation).category!!))
            }
        }
        hideLoading()
    }
}
