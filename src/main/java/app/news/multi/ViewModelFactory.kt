/*
 * Builds a NewsMultiViewModel with a new NewsRepository when ViewModelProvider asks for one.
 */
package app.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ads.cpu.feed.NewsRepository

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for NewsMultiViewModel or any of its supertypes, such as ViewModel itself; any
        // other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            return NewsMultiViewModel(NewsRepository()) as T
        }
        throw IllegalArgumentException(app.util.text.TextHelper.decode(byteArrayOf(), 2))
    }
}
