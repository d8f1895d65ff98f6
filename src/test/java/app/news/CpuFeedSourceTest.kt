package app.news

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.ads.cpu.event.CpuAdContainer
import app.ads.cpu.event.CpuAdData
import app.ads.cpu.event.FontSizeApplier
import app.chapter.pager.ComicDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CpuFeedSourceTest {

    /**
     * The CPU feed source of the chapter pager's channel page (built as CacheFactory builds it: slot, context, scene; its
     * injectors are out): its catalog is ItemCatalog's channels; a page request goes through feed/cpu/loader/CpuAdLoader to
     * the CPU manager and comes back as CpuAdData rows of the slot's channel, each with its font-size click callback.
     */
    @Test
    fun catalogAndCpuPageRows() {
        val source = CpuAdContainer("1022", RuntimeEnvironment.getApplication(), "scene")
        val channels = source.fetchLogs().blockingFirst()
        assertEquals(12, channels.size)
        assertEquals("1022", channels[0].id)
        val pages = mutableListOf<List<ComicDetail>>()
        source.fetchLogPage(1, 10).subscribe { pages.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pages.size)
        val row = pages[0][0] as CpuAdData
        assertEquals(10, pages[0].size)
        assertEquals("Channel 1022, page 2, item 1", row.title)
        assertEquals("about:blank", row.label)
        assertTrue(row.clickCallback is FontSizeApplier<*>)
        assertEquals(1022, source.channelId)
    }
}
