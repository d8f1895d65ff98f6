/*
 * A mutable holder for one GalleryItem, whose value can be reassigned.
 */
package app.gallery.remove

import app.data.entity.GalleryItem

internal class RecycledDataHolder(var value: GalleryItem)
