/*
 * Supplies search hot words and opens search results. fetchHotwords serves cached hot words,
 * refreshes them from the network when older than an hour, writes fresh ones back in the
 * background, and falls back to stale ones when the refresh gives nothing. hotwords narrows the
 * list resource in hotwordsSource down to its first key. startSearch records the keyword,
 * dispatches a tracking event and pushes a result fragment that carries the keyword.
 */
package app.quavilor.searchkeys

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.common.lib.core.data.cache.CacheEntry
import app.common.lib.core.data.cache.store.cacheStore
import app.common.lib.core.tools.log.LogUtil
import androidx.lifecycle.ViewModel as BaseViewModel
import app.common.lib.core.ui.page.PageHost
import app.common.lib.core.ui.resource.Resource
import app.common.lib.core.ui.resource.ResourceLiveData
import app.quavilor.searchkeys.data.HotWord
import app.quavilor.searchkeys.data.SearchService
import app.net.util.EventDispatcher as EventTracker
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import common.util.json.GsonUtil
import host.page.nav.FragmentNavigator
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.http.await
import net.http.policy.FetchPolicy
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SearchViewModel : BaseViewModel() {

    companion object {
        init {
            // Runs once, when the companion object is first initialized.
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 122)
        }
    }

    /**
     * Holds the whole list; observers read hotwords, which Transformations.map updates only while
     * it is observed.
     */
    val hotwordsSource = ResourceLiveData<List<SearchKey>>()

    // A successful, non-empty load yields its first hot word; otherwise loading or error with an empty key.
    val hotwords: LiveData<Resource<SearchKey>> = Transformations.map(hotwordsSource) { resource ->
        if (resource == null) {
            Resource.Error("", SearchKey())
        } else if (resource.isSuccess() && !(resource.data as List<*>?).isNullOrEmpty()) {
            Resource.Success((resource.data as List<SearchKey>).first())
        } else if (resource.isLoading()) {
            Resource.Loading(SearchKey())
        } else {
            // This branch also covers a success with an empty list, which ends up as an error
            // rather than as loading.
            Resource.Error("", SearchKey())
        }
    }

    val keywordEvent = ObservableField<CharSequence>()

    /**
     * The keyword is stored even when host is null; navigation needs host to be a
     * FragmentNavigator.
     */
    fun startSearch(keyword: String, host: PageHost) {
        keywordEvent.set(keyword)
        (host as FragmentNavigator?)?.let { navigator ->
            val value = keyword.takeIf { it.isNotEmpty() }
                ?: ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 72)
            val params = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oooO0Oo(byteArrayOf(), 63, value)
            params.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 164), value)
            // Sends the event parameters through EventTracker before the result page opens.
            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.o000O0o(byteArrayOf(), 155, EventTracker, params)
            val bundle = Bundle()
            bundle.putString(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 163), keyword)
            val fragment: Fragment = SearchResultFragment()
            fragment.arguments = bundle
            navigator.addFragment(fragment)
        }
    }

    /**
     * Delegates loading to SearchLoadCoroutine, passing this view model.
     */
    suspend fun loadHotwords() = SearchLoadCoroutine(this).load()

    suspend fun fetchHotwords(): List<SearchKey> {
        val key = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 191)
        val store = cacheStore()
        // The cache read runs on the store's own dispatcher.
        val entry: CacheEntry? = withContext(store.dispatcher) { store.get(key) }
        // Cached words count as expired after one hour, or when nothing is cached.
        val cached: Pair<List<HotWord>?, Boolean> = if (entry != null) {
            // Because of abs, a timestamp in the future also expires once it is more than an hour
            // away; an entry 90 minutes old is expired.
            val expired = abs(System.currentTimeMillis() - entry.time) > TimeUnit.HOURS.toMillis(1)
            Pair(GsonUtil.fromJsonList(entry.json, HotWord::class.java), expired)
        } else {
            Pair(null, true)
        }
        var list = cached.first
        if (cached.second) {
            list = try {
                // Any failure from await is caught below and treated as an empty result.
                val words = SearchService.api.hotwords().await(FetchPolicy.FIRST).data?.topWords
                if (words.isNullOrEmpty()) {
                    logger().i(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 82))
                    emptyList()
                } else {
                    // The write is launched in viewModelScope, so this method returns without
                    // waiting for it, and the write is cancelled if the view model is cleared
                    // first.
                    viewModelScope.launch {
                        val saveStore = cacheStore()
                        val json = GsonUtil.gson().toJson(words)
                        withContext(saveStore.dispatcher) { saveStore.put(key, json) }
                    }
                    words
                }
            } catch (e: Exception) {
                logger().e(e, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 160))
                emptyList()
            }
            // Fall back to the cached words when the request gave nothing.
            if (list.isNullOrEmpty()) {
                list = cached.first
            }
        }
        // With no cache and a failed request, the result is an empty list.
        return list?.map { SearchKey(it.keyword) } ?: emptyList()
    }

    fun logger(): LogUtil.Printer =
        LogUtil.tag(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 20))
}
