package app.social

import android.content.Context
import android.view.View
import android.widget.TextView
import app.common.lib.core.data.cache.store.cacheStore
import app.quavilor.page.SearchingPageActivity
import app.quavilor.searchkeys.SearchFragment
import app.util.text.TextHelper
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The search page by its route, its hot-word chips (cached for 1 h) and its result page. */
@RunWith(RobolectricTestRunner::class)
class SearchPageTest {
    private val ctx = RuntimeEnvironment.getApplication()

    private fun openSearch(): SearchingPageActivity {
        val main = launchMain()
        ARouter.getInstance().build("/quavilor/page/searching").navigation(main)
        val intent = shadowOf(ctx).nextStartedActivity
        val page = Robolectric.buildActivity(SearchingPageActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return page
    }

    // the words load on an IO thread and are posted to the page
    private fun chips(page: SearchingPageActivity): List<String> {
        val source = androidx.lifecycle.ViewModelProvider(page)[app.quavilor.searchkeys.SearchViewModel::class.java].hotwordsSource
        for (i in 0 until 100) { ShadowLooper.idleMainLooper(); if (source.value != null) break; Thread.sleep(50) }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(app.quavilor.R.id.recycler_view)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    // the cache key is hidden (SearchViewModel.kt:73), the same empty name each time
    private fun cacheWords(ageMillis: Long) {
        cacheStore().put(TextHelper.decode(byteArrayOf(), 191), """[{"keyword":"weather"},{"keyword":"wifi"}]""")
        val prefs = ctx.getSharedPreferences("json_cache", Context.MODE_PRIVATE)
        prefs.edit().putLong("t:", System.currentTimeMillis() - ageMillis).commit()
    }

    @Test
    fun searchPageShowsCachedHotWordsAndOpensTheResultPage() {
        cacheWords(0)
        val page = openSearch()
        val search = page.supportFragmentManager.fragments.single()
        assertTrue(search is SearchFragment)
        assertEquals(listOf("weather", "wifi"), chips(page))

        // a tapped chip starts the search with its word: the result page opens over the search page
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(app.quavilor.R.id.recycler_view)!!
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val result = page.supportFragmentManager.fragments.last()
        assertTrue(result is SearchResultFragment)
        // the keyword goes under a hidden argument key (SearchViewModel.kt:62)
        assertEquals("wifi", result.requireArguments().getString(""))
        assertEquals("wifi", page.findViewById<TextView>(app.quavilor.R.id.search_input)!!.text.toString())

        // a typed keyword and the search button
        page.findViewById<TextView>(app.quavilor.R.id.search_input)!!.text = " news "
        page.findViewById<View>(app.quavilor.R.id.search_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("news", page.supportFragmentManager.fragments.last().requireArguments().getString(""))
    }

    @Test
    fun hotWordsYoungerThanAnHourAreNotFetchedOlderOnesAre() {
        cacheWords(TimeUnit.MINUTES.toMillis(59))
        chips(openSearch())
        assertTrue(ShadowLog.getLogsForTag("").none { it.throwable != null })

        // older than an hour: the words are fetched again; the request has no address in the code
        // (SearchService.baseUrl is empty), it fails, and the cached words stay
        cacheWords(TimeUnit.MINUTES.toMillis(61))
        val page = openSearch()
        assertEquals(listOf("weather", "wifi"), chips(page))
        assertTrue(ShadowLog.getLogsForTag("").any { it.throwable is IllegalArgumentException })
    }
}
