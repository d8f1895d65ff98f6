/*
 * Copies the current selection, installs a new RemoveQueue as the fragment's mediaModel, and when
 * its callback fires, removes the copied items in a coroutine through RemoveMediaSuspend.
 * Exceptions raised while setting this up are swallowed.
 */
package app.media.clean.ui

import app.gallery.remove2.RemoveQueue
import app.clean.selection.SelectionManager
import app.feed.link.Callback2
import app.feed.link.MediaItem2
import app.file.util.ScopeHelper

class ImageCleanLoader(
    private val fragment: ImgCleanFragment
) : Runnable {

    override fun run() {
        try {
            val mutableList = mutableListOf<MediaItem2>()
            // A separate list, so later changes to the selection list do not add or drop items
            // from this run.
            mutableList.addAll(SelectionManager.instance.selectedList)
            fragment.mediaModel = RemoveQueue()
            fragment.mediaModel?.let { queue ->
                queue.enqueue(fragment.requireActivity(), mutableList, Callback2 { value ->
                    value.let { track ->
                        val iterator = kotlin.jvm.internal.Ref.ObjectRef<Iterator<MediaItem2>>()
                        // Each callback gets a fresh iterator, so it walks the copied list from
                        // its start.
                        iterator.element = mutableList.iterator()
                        ScopeHelper.launch {
                            RemoveMediaSuspend(fragment, iterator, track)()
                        }
                    }
                })
            }
        } catch (_: Exception) {
        }

    }
}
