/*
 * Converts an index given as any Number to a track of owner and selects it.
 */
package app.gallery.ui

import media.viewer.ui.MediaViewer

internal class PageSelectAction (private val owner: MediaViewer) : Function1<Any,Unit>{
    override fun invoke(index: Any) {
        MediaViewer.selectItem(owner, owner.tracks[(index as Number).toInt()])
    }
}
