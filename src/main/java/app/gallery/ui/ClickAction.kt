/*
 * Invoked with no arguments, it selects the handler's item in its gallery through
 * MediaViewer.selectItem.
 */
package app.gallery.ui

import media.viewer.ui.MediaViewer

internal class ClickAction  (private val handler: RemoveStatusHandler) : Function0<Unit> {
    override fun invoke() {
        with(handler) {
            MediaViewer.selectItem(gallery, item)
        }
    }
}
