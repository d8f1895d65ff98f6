package app.clean.selection

import androidx.lifecycle.MutableLiveData as LiveValue
import app.util.text.TextHelper as ByteStrings
import app.feed.link.MediaItem2
import kotlin.LazyThreadSafetyMode

class SelectionManager {

    companion object {
        init {
            ByteStrings.decrypt(byteArrayOf(), 155)
        }

        val instance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }
    }
    // LiveData to observe selected items
    val selectedLiveData: LiveValue<List<MediaItem2>> = LiveValue()

    // List to maintain selected items
    val selectedList: ArrayList<MediaItem2> = ArrayList()

    // Method to update selection
    fun updateSelection(newSelection: List<MediaItem2>, isMedia: Boolean) {
        if (isMedia) {
            selectedList.removeAll(newSelection)
        }
        for (item in newSelection) {
            if (!selectedList.contains(item)) {
                selectedList.add(item)
            }
        }
        selectedLiveData.postValue(selectedList)
    }


    // Method to toggle the selection state of a single item
    fun toggleItem(item: MediaItem2) {
        if (!selectedList.contains(item)) {
            selectedList.add(item)
        } else {
            selectedList.remove(item)
        }
        selectedLiveData.postValue(selectedList)
    }

    // Method to remove an item from the selection
    fun removeItem(item: MediaItem2) {
        if (selectedList.contains(item)) {
            selectedList.remove(item)
        }
        selectedLiveData.postValue(selectedList)
    }

    // Method to clear all selected items
    fun clearSelection() {
        selectedList.clear()
        selectedLiveData.postValue(selectedList)
    }
}
