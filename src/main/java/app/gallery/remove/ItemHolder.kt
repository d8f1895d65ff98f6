/*
 * Wraps a gallery item in a mutable, untyped value field.
 */
package app.gallery.remove

import app.data.entity.GalleryItem

class ItemHolder(item: GalleryItem) {
    var value: Any
    init {
        value = item
    }
}
