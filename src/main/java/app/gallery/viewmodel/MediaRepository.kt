/*
 * Wraps an item DAO: it exposes observable lists of all items and two kind-filtered subsets, and
 * forwards single-item inserts and deletes.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import app.cache.dao.ItemDao
import app.data.entity.GalleryItem
import app.util.text.TextHelper as ByteStringDecoder
import app.util.text.TextHelper as StringDecoder
class MediaRepository(val dao: ItemDao) {
    val allMedia: LiveData<List<GalleryItem>> = dao.observeAll()
    val primaryKindMedia: LiveData<List<GalleryItem>> = dao.observeByKind(ByteStringDecoder.decode(byteArrayOf(), 211))
    val secondaryKindMedia: LiveData<List<GalleryItem>> = dao.observeByKind(StringDecoder.decrypt(byteArrayOf(), 57))

    fun insert(item: GalleryItem): Boolean {
        val id = dao.insert(item)
        // Success means the DAO returned a positive id, so zero or a negative value gives false.
        return id > 0
    }

    fun delete(item: GalleryItem) {
        // Deletion goes by id alone, so the item's other fields do not matter.
        dao.deleteById(item.id)
    }
}
