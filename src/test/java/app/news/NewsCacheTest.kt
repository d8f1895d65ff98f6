package app.news

import android.os.Looper
import app.feed.link.Callback2
import app.feed.link.Result2
import app.navigation.FragmentRegistry
import ads.cpu.feed.NewsRepository
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import app.share.model.KeyValue
import app.share.model.LinkTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsCacheTest {

    /** Runs NewsCacheManager.load while the main looper (where the CPU SDK answers) turns; returns its answer. */
    private fun load(): Boolean {
        var answer: Boolean? = null
        // a load that an earlier test's app started never ends in this JVM: its flag is cleared, as a new process has it
        (NewsCacheManager::class.java.getDeclaredField("loading").apply { isAccessible = true }
            .get(NewsCacheManager.getInstance()) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        NewsCacheManager.getInstance().load(Callback2 { answer = it })
        while (answer == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return answer!!
    }

    /**
     * With the link target ResultObserver publishes when no message config came (url "" -> type 1, the CPU loader),
     * the cache loads the channels and the first channel's news; a second load within the timeout reuses it (no
     * refresh: false); once the timeout has passed it loads again.
     */
    @Test
    fun cacheLoadsThenReusesUntilExpired() {
        val registry = FragmentRegistry.getInstance()
        registry.listeners.value = Result2(0, "", LinkTarget("", ""))
        assertEquals(1, registry.current!!.detectType())
        // an earlier test's load in this JVM may have picked a mode already: none is, as in a new process
        NewsCacheManager.getInstance().selectedIndex = -1
        val timeout = registry.timeoutMillis

        assertEquals(true, load())
        // a cached item handed on in a bundle keeps its fields
        val item = NewsCacheManager.getInstance().cachedNews!!.first()
        val parcel = android.os.Parcel.obtain().apply { item.writeToParcel(this, 0); setDataPosition(0) }
        val copy = app.share.model.ShareData.CREATOR.createFromParcel(parcel)
        assertEquals(listOf(item.type, item.subject, item.title, item.body, item.tags), listOf(copy.type, copy.subject, copy.title, copy.body, copy.tags))
        assertEquals(false, load())
        val stale = listOf(KeyValue("stale", "stale"))
        NewsCacheManager.getInstance().cachedTabs = stale
        registry.timeoutMillis = 0
        assertEquals(true, load())
        // the expired cache is loaded again, not handed back
        assertTrue(NewsCacheManager.getInstance().cachedTabs != stale)
        registry.timeoutMillis = timeout
    }

    /** Any other target (type 0) goes to the app's own news server, whose base URL is hidden: no tabs, nothing cached. */
    @Test
    fun ownNewsServerIsNotReached() {
        FragmentRegistry.getInstance().listeners.value = Result2(0, "", LinkTarget("x", ""))
        val loader = NewsLoadManager.instance.adsLoader
        assertTrue(loader is NewsRepository)
        assertEquals(1, runBlocking { loader.buildAdList(0) }.code)
        assertEquals(false, load())
    }
}
