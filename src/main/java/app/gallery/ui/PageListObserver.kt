package app.gallery.ui

import app.data.entity.GalleryItem
import gallery.preview.PreviewActivity

internal class PageListObserver<T> ( owner: PreviewActivity) : OooOoo.oo0o00Oo.oo0oOOO_2<T> {

    private val owner = owner

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: T) {
        (data as MutableList<GalleryItem>).let {

            if (it.isEmpty()) {
                owner.finish()
            }

            // Replace the shown list with the new data
            owner.previewList.clear()
            owner.previewList.addAll(it)
            owner.pagerAdapter.setItems(owner.previewList)

            // Make sure the selected is correct
            for ((index, item) in owner.previewList.withIndex()) {

                if (owner.galleryItem == item) {
                    owner.currentIndex = index
                    owner.getBinding().viewPager.setCurrentItem(owner.currentIndex, false)
                    owner.launchLoad()
                    break
                }
            }

            owner.pagerAdapter.notifyDataSetChanged()
        }
    }
}
