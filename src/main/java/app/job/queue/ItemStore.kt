/*
 * Keeps one shared list of gallery items in LiveData, rebuilding it from the current value and
 * posting a fresh copy on each add or remove.
 */
package app.job.queue

import androidx.lifecycle.MutableLiveData
import app.data.entity.GalleryItem
import kotlin.LazyThreadSafetyMode

class ItemStore {

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) { ItemStore() }
        fun getInstance(): ItemStore = instanceLazy.value
    }

    val liveData = MutableLiveData<List<GalleryItem>>()

    // isRemove 为 true 时从当前列表移除给定条目，否则追加其中尚未包含的条目
    fun updateSelection(list: List<GalleryItem>, isRemove: Boolean) {
        // Works on a copy so the held list is not mutated in place; a null current value starts
        // from an empty list.
        val selectList = ArrayList<GalleryItem>()
        liveData.value?.let {
            selectList.addAll(it)
        }
        if (isRemove) {
            selectList.removeAll(list)
        } else {
            list.forEach {
                if (!selectList.contains(it)) {
                    selectList.add(it)
                }
            }
        }
        liveData.postValue(selectList)
    }

    fun removeItem(item: GalleryItem) {
        val selectList = ArrayList<GalleryItem>()
        liveData.value?.let {
            selectList.addAll(it)
        }
        // Only the first equal occurrence is removed.
        if (selectList.contains(item)) {
            selectList.remove(item)
        }
        liveData.postValue(selectList)
    }

}
