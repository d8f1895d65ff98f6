/*
 * Callable that puts a GalleryViewer into DELETE drag mode and leaves it untouched when it is
 * already in that mode.
 */
package app.gallery.ui

import gallery.viewer.ui.GalleryViewer

class DeleteDragSetter(val viewer: GalleryViewer) : () -> Unit {
    override fun invoke() {
        val me = viewer
        if (me.dragMode != GalleryViewer.GalleryDrag.DELETE) {
            me.dragMode = GalleryViewer.GalleryDrag.DELETE
        }
    }
}
