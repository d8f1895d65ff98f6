package app.media.clean.ui

import app.sort.model.SortItem
import app.clean.selection.SelectionManager
import app.feed.link.MediaItem2
import app.track.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun Callback2.removeMediaContinuation(items: Ref.ObjectRef<Iterator<MediaItem2>>, mediaItem: Track?) {
    withContext(Dispatchers.Main) {
        while (items.element.hasNext()) {
            val item = items.element.next()
            if (mediaItem == null) {
                continue
            }
            if (item.track!!.key == mediaItem.key) {
                val folder = fragment.model.folder
                if (folder != null) {
                    folder.id -= item.id
                }
                (folder!!.items as MutableList<MediaItem2>).remove(item)
                fragment.model.repo.update(folder)
                SelectionManager.getInstance().removeItem(item)
                ooOOOOOO.o0oo0Oo.o0oo0Oo.oo0oo00.o00ooO0O()
                    .OooO0oo(SortItem(2, fragment.model.folder!!))
            }
        }
        fragment.hideLoading()
    }
}
