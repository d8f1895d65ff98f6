package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.entity.GalleryItem
import app.mvvm.base.ViewModelBase
import app.util.text.TextHelper as StringDecoder
import kotlinx.coroutines.launch
import oOooOoo0.o0oo0Oo.oO0O00O

class RecycledViewModel constructor(@JvmField val dao: MediaRepository) : ViewModelBase() {
    @JvmField
    val allItems: LiveData<MutableList<GalleryItem>> = dao.images
    @JvmField
    val recycledItems: LiveData<MutableList<GalleryItem>> = dao.videos

    fun insert(item: GalleryItem) {
        viewModelScope.launch(oO0O00O.oo0oo00) { dao.insert(item) }
    }

    fun itemsFor(kind: String): LiveData<MutableList<GalleryItem>> = when (kind) {
        StringDecoder.StringDecryptor(byteArrayOf(), 213) -> recycledItems
        else -> allItems
    }

    class Factory(@JvmField val dao: MediaRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            RecycledViewModel(dao) as T
    }
}
