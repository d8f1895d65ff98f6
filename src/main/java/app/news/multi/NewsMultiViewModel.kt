/*
 * Holds the state of the tabbed news screen for one activity: the observed tab list, plus the
 * title, type and controller that the fragment sets during setup.
 */
package app.news.multi

import androidx.lifecycle.MutableLiveData
import app.feed.link.Result2
import app.navigation.FragmentRegistry
import app.news.cache.NewsCacheManager
import ads.cpu.feed.NewsRepository
import app.share.model.KeyValue
import app.share.model.ShareCallback
import app.core.api.base.ApiViewModel

class NewsMultiViewModel(val repository: NewsRepository) : ApiViewModel() {
    val newsList = MutableLiveData<Result2<List<KeyValue>>>()
    /**
     * Stays -1 until the fragment copies its argument in.
     */
    var type = -1
    var title = ""
    var controller: ShareCallback? = null
    /** The channel key its single-list pages give their row binders, and the footer state they share (NewsSingleFragment). */
    var channel = ""
    var feedState: app.reader.module.news.model.FooterItem? = null

    public override fun onCleared() {
        val type = type
        FragmentRegistry.getInstance()
        // Only type 0 makes clearing call the cache manager's load with null.
        if (type == 0) {
            NewsCacheManager.getInstance().load(null)
        }
    }

    companion object {
        init {
            app.util.text.TextHelper.decode(byteArrayOf(), 52)
        }
    }
}
