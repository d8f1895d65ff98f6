/*
 * Applies a new gallery list to PreviewActivity: it replaces previewList, rebinds the pager
 * adapter, moves the pager to the selected item and reloads it, then notifies the adapter.
 */
package app.gallery.ui

import app.data.entity.GalleryItem
import gallery.preview.PreviewActivity

internal class PageListObserver<T> ( owner: PreviewActivity) : androidx.lifecycle.Observer<T> {

    private val owner = owner

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: T) {
        (data as MutableList<GalleryItem>).let {

            if (it.isEmpty()) {
                // An empty list finishes the activity, and the steps below still run.
                owner.finish()
            }

            // Replace the shown list with the new data
            owner.previewList.clear()
            owner.previewList.addAll(it)
            owner.pagerAdapter.items = owner.previewList

            // Make sure the selected is correct
            for ((index, item) in owner.previewList.withIndex()) {

                // If galleryItem is not in the new list, currentIndex keeps its old value and
                // launchLoad is not called.
                if (owner.galleryItem == item) {
                    owner.currentIndex = index
                    owner.binding.viewPager.setCurrentItem(owner.currentIndex, false)
                    PreviewActivity.launchLoad(owner)
                    break
                }
            }

            owner.pagerAdapter.notifyDataSetChanged()
        }
    }
}
