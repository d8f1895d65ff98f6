package app.gallery.ui

import app.job.queue.ItemStore
import app.gallery.dialog.ConfirmDialogFragment.ConfirmListener
import app.util.wrap.BooleanHolder
import app.track.Track
import ooOOOOOO.o0oo0Oo.o0oo0Oo.oo0oo00

class DeleteItemsAction(val items: List<Track>) : ConfirmListener {

    override fun onConfirm() = Unit

    override fun delete() {
        ItemStore.getInstance().deleteItems(items, true)
        oo0oo00.o00ooO0O().OooO0oo(BooleanHolder(true))
    }
}
