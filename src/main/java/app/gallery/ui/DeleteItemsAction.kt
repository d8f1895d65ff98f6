/*
 * Confirm-dialog listener bound to one fixed item list; only its delete callback does any work.
 */
package app.gallery.ui

import app.job.queue.ItemStore
import app.gallery.dialog.ConfirmDialogFragment.ConfirmListener
import app.util.wrap.BooleanHolder
import app.data.entity.GalleryItem
import org.greenrobot.eventbus.EventBus

class DeleteItemsAction(val items: List<GalleryItem>) : ConfirmListener {

    override fun onConfirm() = Unit

    override fun delete() {
        // Hands the items with true to the shared store's updateSelection, then posts a true
        // BooleanHolder for event-bus subscribers.
        ItemStore.getInstance().updateSelection(items, true)
        EventBus.getDefault().post(BooleanHolder(true))
    }
}
