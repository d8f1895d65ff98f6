/*
 * Declares item storage access: one-shot list reads, LiveData observation of all items or one
 * kind, insert, and delete by id.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import app.data.entity.GalleryItem

interface ItemDao {
    fun getAll(): MutableList<GalleryItem>
    fun observeAll(): LiveData<List<GalleryItem>>
    fun insert(item: GalleryItem): Long
    fun deleteById(id: Long)
    fun observeByKind(kind: String): LiveData<List<GalleryItem>>
}
