package app.cleanup

import android.os.Environment
import org.robolectric.RuntimeEnvironment
import app.feed.link.Collection2
import app.jobs.queue.InstalledAppSource
import app.junk.clean.DeleteTask
import app.pipeline.client.PipelineFactory
import app.registry.items.ItemRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The scan pipelines (PipelineFactory) and the app-cache source of the speed-up task. */
@RunWith(RobolectricTestRunner::class)
class PipelineTest {
    @Test
    fun pipelinesTotalTheFilesTheirSourcesFind() {
        val ownCache = RuntimeEnvironment.getApplication().externalCacheDir!!
        File(ownCache.parentFile!!.parentFile, "other.app/" + ownCache.name).apply { mkdirs() }.resolve("a.tmp").writeBytes(ByteArray(100))
        Environment.getExternalStorageDirectory().resolve("c.log").writeBytes(ByteArray(30))
        fun scan(task: DeleteTask): Collection2 {
            var found: Collection2? = null
            runBlocking { ItemRegistry.getInstance().executeSuspend(task) { found = it } }
            return found!!
        }
        // as WechatSpeedScenes refreshes its card: the app-cache tag is hidden (TagCancelTask.kt:33 gives up on ""),
        // FileScanSource's storage path is hidden (empty group), the documents' saved tree key is hidden
        // (DownloadTask.kt:139: no tree, no group); the cache scanner finds the other app's cache file
        val lite = PipelineFactory.createLitePipeline(recursive = true)
        val found = scan(lite)
        assertEquals(32, lite.limit)
        assertEquals(100L, found.timestamp)
        assertEquals(listOf(6, 3), found.folders!!.map { it.type })
        // the full pipeline: MediaStore (nothing), the storage's top files, DocumentScanner (saved tree key hidden)
        val all = scan(PipelineFactory.createPipeline())
        assertEquals(30L, all.timestamp)
        assertEquals(listOf(2, 5), all.folders!!.map { it.type })
    }

    @Test
    fun appCacheSourceStopsAtTheJunkDatabase() {
        val task = DeleteTask(DeleteTask.Builder().setLimit(1).setItems(listOf(InstalledAppSource())))
        // the rule lookup opens the junk database (JunkDao_Impl): creating its tables runs the hidden schema SQL
        val e = runCatching { runBlocking { ItemRegistry.getInstance().executeSuspend(task) {} } }.exceptionOrNull()!!
        assertTrue(e.stackTrace.any { it.fileName == "JunkDatabase_Impl.java" && it.lineNumber == 33 })
    }
}
