/*
 * Hands a clicked list item to the container's onItemSelected callback after casting it to
 * Descriptor.
 */
package app.cleanup.junk.view

import android.view.View
import app.mvvm.listener.OnItemClickListener
import app.model.Descriptor

class ItemClickAction(val host: JunkCleanupContainer) : OnItemClickListener<Any> {
    override fun onItemClick(
        itemView: View,
        position: Int,
        item: Any,
    ) {
        (item as Descriptor).run {
            // An item that is not a Descriptor fails the cast above with ClassCastException, so
            // the callback never runs.
            host.onItemSelected.invoke(item)
        }
    }
}
