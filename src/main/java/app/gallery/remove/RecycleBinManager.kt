package app.gallery.remove

import app.data.entity.GalleryItem

/** The items the preview has taken back out of the recycle bin (PreviewClickListener adds each one it restores). */
class RecycleBinManager private constructor() {
    val items = mutableListOf<GalleryItem>()

    fun add(item: GalleryItem) {
        items.add(item)
    }

    companion object {
        private val shared by lazy { RecycleBinManager() }
        fun getInstance(): RecycleBinManager = shared
    }
}
