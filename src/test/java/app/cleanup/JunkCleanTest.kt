package app.cleanup

import app.feed.link.Collection2
import app.feed.link.Folder
import app.feed.link.MediaItem2
import app.feed.link.Settings2
import app.junk.clean.DeleteTask
import app.registry.items.ItemRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

/** The junk clean deletes the selected items and reports the size it freed. */
@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {
    @Test
    fun cleanDeletesTheSelectionAndReportsTheFreedSize() {
        val dir = Files.createTempDirectory("junk").toFile()
        fun junk(name: String, size: Int): MediaItem2 {
            val file = File(dir, name).apply { writeBytes(ByteArray(size)) }
            return MediaItem2(name = name, size = size.toLong(), label = file.path)
        }
        val log = junk("a.log", 100)
        val tmp = junk("b.tmp", 300)
        val kept = junk("c.bak", 50)

        var freed = -1L
        var cleaned: List<MediaItem2> = emptyList()
        val task = DeleteTask(DeleteTask.Builder().setLimit(1).apply {
            callback = object : DeleteTask.Callback2 {
                override fun onResult(count: Long, items: List<MediaItem2>) { freed = count; cleaned = items }
            }
        })
        // the scan registers its task under its id (a scan without sources finds nothing) ...
        runBlocking { ItemRegistry.getInstance().executeSuspend(task) {} }
        // ... and its result holds one group of three items, 450 bytes in all
        val group = Folder(name = "logs", id = 450, items = mutableListOf(log, tmp, kept))
        val result = Settings2(102, Collection2(timestamp = 450, folders = mutableListOf(group)))
        task.results.value = result

        // the page's clean step (JunkViewModel.buildJunkSection) hands the selection to the registry
        ItemRegistry.getInstance().refreshItem(1, listOf(log, tmp))
        repeat(200) { if (freed < 0) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }

        assertEquals(400L, freed)
        assertEquals(listOf(log, tmp), cleaned)
        assertFalse(File(log.label).exists())
        assertFalse(File(tmp.label).exists())
        assertTrue(File(kept.label).exists())
        // the group keeps what was not selected, and the totals drop by the freed size
        assertEquals(listOf(kept), group.items)
        assertEquals(50L, group.id)
        assertEquals(50L, result.collection!!.timestamp)
        assertEquals(105, task.results.value!!.limit)
    }
}
