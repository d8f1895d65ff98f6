/*
 * Copies each list that the observed data emits into the host's shared item list, then gives that
 * same list to both adapters and redraws them.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import gallery.list.GalleryListHost

class ItemListObserver<T>(private val adapterHost: GalleryListHost) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // The unchecked cast throws if the emitted value is null or is not a list.
        val items =
            o as List<app.data.entity.GalleryItem>
        adapterHost.items.clear()
        adapterHost.items.addAll(items)
        // The host is told about the update after its list is refilled, but before either adapter
        // receives the list.
        adapterHost.onItemsUpdated()
        adapterHost.primaryAdapter.setItems(adapterHost.items)
        adapterHost.secondaryAdapter.setItems(adapterHost.items)
        adapterHost.primaryAdapter.notifyDataSetChanged()
        adapterHost.secondaryAdapter.notifyDataSetChanged()
    }
}
