/*
 * Holds the state of a media list screen, mostly as LiveData. allItems is read from category on
 * each access, so it is null while category is null.
 */
package app.cleanup.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.feed.link.Folder
import app.feed.link.MediaItem2
import app.model.Outcome
import app.mvvm.base.ViewModelBase

class MediaListViewModel : ViewModelBase() {

    var count = 0
    var category: Folder? = null
    var groups = MutableLiveData<Outcome>()
    var categories = MutableLiveData<Folder>()
    var selectedCounts = MutableLiveData<Int>()
    val mediaItems = MutableLiveData<List<MediaItem2>>()
    val allItems: List<MediaItem2>? get() = category?.items

    /**
     * create ignores the requested class and always returns a MediaListViewModel, so the unchecked
     * cast holds only when that type is requested.
     */
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T = MediaListViewModel() as T
    }

}
