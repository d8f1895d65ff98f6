package app.news

import android.os.Looper
import ads.cpu.feed.CpuAdLoader
import app.navigation.FragmentRegistry
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CpuNewsLoaderTest {

    /** Runs a loader call while the main looper (where the CPU SDK answers) keeps turning. */
    private fun <T> await(call: suspend () -> T): T {
        val job: Deferred<T> = GlobalScope.async { call() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { job.await() }
    }

    /** A channel page from the CPU SDK becomes news items (no images: type 0); the page is kept while the registry is ready. */
    @Test
    fun cpuPageBecomesNewsItemsAndIsCachedWhenReady() {
        val loader = CpuAdLoader.instanceLazy.value
        val result = await { loader.loadAds("1001", 2) }
        assertTrue(result.isSuccess)
        val items = result.data!!
        assertEquals(10, items.size)
        assertTrue(items[0].subject!!.contains("1001") && items[0].subject!!.contains("page 2"))
        assertEquals(0, items[0].type)

        FragmentRegistry.getInstance().isReady = false
        assertEquals(false, await { loader.cacheAds("1001", items) })
        assertNull(await { loader.getCachedAds("1001") })
        FragmentRegistry.getInstance().isReady = true
        assertTrue(await { loader.cacheAds("1001", items) })
        assertSame(items, await { loader.getCachedAds("1001") })
    }
}
