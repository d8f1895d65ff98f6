/*
 * Gives the UI two LiveData lists from a MediaRepository, picked by a kind string, and runs
 * inserts off the main thread.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.entity.GalleryItem
import app.mvvm.base.ViewModelBase
import app.util.text.TextHelper as StringDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class RecycledViewModel constructor(@JvmField val dao: MediaRepository) : ViewModelBase() {
    @JvmField
    val allItems: LiveData<List<GalleryItem>> = dao.primaryKindMedia
    @JvmField
    val recycledItems: LiveData<List<GalleryItem>> = dao.secondaryKindMedia

    fun insert(item: GalleryItem) {
        // Runs on the IO dispatcher inside viewModelScope, so the call returns at once and
        // unfinished work is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { dao.insert(item) }
    }

    /**
     * Only a kind equal to the TextHelper result gets recycledItems. Any other string falls back
     * to allItems.
     */
    fun itemsFor(kind: String): LiveData<List<GalleryItem>> = when (kind) {
        StringDecoder.StringDecryptor(byteArrayOf(), 213) -> recycledItems
        else -> allItems
    }

    class Factory(@JvmField val dao: MediaRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            RecycledViewModel(dao) as T
    }
}
