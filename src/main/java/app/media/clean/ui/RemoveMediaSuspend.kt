package app.media.clean.ui

import app.feed.link.MediaItem2
import app.sort.model.SortItem
import app.track.Track
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Removes the items matching the target from the current folder on the main thread, then hides the loading view.
class RemoveMediaSuspend(
    private val outer: Callback2,
    private val itemsRef: Ref.ObjectRef<Iterator<MediaItem2>>,
    private val targetItem: Track?,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            for (item in itemsRef.element) {
                if (targetItem == null) continue
                if (item.location!!.artist != targetItem.artist) continue
                val folder = ImgCleanFragment.getModel(outer.fragment.cleanHolder).folder
                folder?.let {
                    it.id -= item.size
                }
                (folder!!.items as MutableList<MediaItem2>).remove(item)
                ImgCleanFragment.getModel(outer.fragment.cleanHolder)
                    .folderLiveData.update(folder)
                SelectionManager.getInstance().removeItem(item)
                ooOOOOOO.o0oo0Oo.o0oo0Oo.oo0oo00.o00ooO0O()
                    .OooO0oo(SortItem(2, ImgCleanFragment.getModel(outer.fragment.cleanHolder).folder!!))
            }
            outer.fragment.cleanHolder.hideLoading()
        }
    }
}
