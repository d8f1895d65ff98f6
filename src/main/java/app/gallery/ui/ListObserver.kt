/*
 * Each emitted list replaces the activity's allItems and then triggers refreshItems, so the
 * activity always mirrors the latest emission.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.data.entity.GalleryItem
import gallery.recycled.RecycledGalleryActivity

class ListObserver<T>(val recyclerAdapter: RecycledGalleryActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast assumes the observed LiveData carries a List of GalleryItem.
        val items = value as List<GalleryItem>
        recyclerAdapter.allItems.clear()
        recyclerAdapter.allItems.addAll(items)
        recyclerAdapter.refreshItems()
    }
}
