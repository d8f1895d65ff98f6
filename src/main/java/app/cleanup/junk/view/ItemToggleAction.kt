/*
 * Flips the enabled flag of the entry at the clicked position, reports the new value through
 * onToggle, then redraws the whole list.
 */
package app.cleanup.junk.view

import android.view.View
import app.mvvm.listener.OnItemClickListener
import app.model.PageConfig

class ItemToggleAction(val host: JunkCleanupContainer) : OnItemClickListener<Any> {
    override fun onItemClick(
        itemView: View,
        position: Int,
        item: Any,
    ) {
        (item as PageConfig).run {
            // State is read from host.items by position, not from the clicked item, so position
            // must index host.items; true becomes false and the reverse.
            val enabled = !host.items[position].enabled
            host.items[position].enabled = enabled
            host.onToggle.invoke(enabled, host.items[position])
            host.primaryAdapter.notifyDataSetChanged()
        }
    }
}
