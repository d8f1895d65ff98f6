/*
 * Passes the repository's gallery LiveData to the UI, and supplies a Factory that builds the view
 * model from a held repository.
 */
package app.gallery.viewmodel

import app.util.text.TextHelper as StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mvvm.base.ViewModelBase

class GalleryViewModel(@JvmField val repository: GalleryRepository) : ViewModelBase() {
    @JvmField
    val buckets = repository.mediaData
    @JvmField
    val items = repository.buckets


    companion object {
        /**
         * Runs once, when the companion is first initialized; it calls TextHelper and discards the
         * result.
         */
        init {
            StringDecoder.StringDecryptor(byteArrayOf(), 207)
        }
        const val INITIAL_STATE = 0
    }

    class Factory(@JvmField val repository: GalleryRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GalleryViewModel(repository) as T
    }
}
