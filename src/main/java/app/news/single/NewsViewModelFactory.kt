/*
 * Builds NewsViewModel with a new NewsRepository for a ViewModelProvider; any modelClass that is
 * not NewsViewModel or one of its supertypes throws IllegalArgumentException.
 */
package app.news.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ads.cpu.feed.NewsRepository

class NewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
            NewsViewModel(NewsRepository()) as T
        } else throw IllegalArgumentException(app.util.text.TextHelper.decode(byteArrayOf(), 7))
    }
}
