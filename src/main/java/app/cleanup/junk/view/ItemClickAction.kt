package app.cleanup.junk.view

import android.view.View
import app.cleanup.base.adapter.AdapterBinder
import app.model.Descriptor

class ItemClickAction(val host: JunkCleanupContainer) : AdapterBinder.OnItemClickListener {
    override fun onItemClick(
        itemView: View,
        position: Int,
        item: Any,
    ) {
        (item as Descriptor).run {
            host.onItemSelected.invoke(item)
        }
    }
}
