package app.cleanup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.feed.link.Collection2
import app.feed.link.Folder
import app.feed.link.MediaItem2
import app.feed.link.Settings2
import app.junk.clean.DeleteTask
import app.junk.detail.viewmodel.JunkDetailViewModel
import app.junk.detail.viewmodel.ViewModelFactory
import app.junk.viewmodel.JunkViewModel
import android.widget.FrameLayout
import app.scenes.databinding.JunkBinding
import app.crash.FragmentReplacer
import app.junk.viewmodel.JunkScanFragment
import app.files.scan.task.FileScanSource
import app.files.scan.task.MediaStoreSource
import android.os.Environment
import app.feed.link.Collection2 as Found
import app.registry.items.ItemRegistry
import app.scenes.model.SceneGroup
import app.scenes.model.ToggleState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

/** The junk scan page's view model (size counter, refresh by item type) and the junk detail list. */
@RunWith(RobolectricTestRunner::class)
class JunkScanTest {
    @Test
    fun scanSectionCountsTheSizeAndCleansEachItemTypeInTurn() {
        val dir = Files.createTempDirectory("scan").toFile()
        // the item type is the item's width (JunkViewModel.filterItemsByType)
        fun junk(name: String, type: Int, size: Int) = MediaItem2(name = name, width = type, size = size.toLong(),
            label = File(dir, name).apply { writeBytes(ByteArray(size)) }.path)
        val items = listOf(junk("cache", 1, 100), junk("apk", 4, 200), junk("log", 0, 30), junk("other", 2, 5))

        val model = JunkViewModel()
        model.setItems(items)
        assertEquals(335L, model.totalSizeData.value)

        // a clean while its task's scan has no result yet frees nothing and says so
        var unscannedReports = 0
        val unscanned = DeleteTask(DeleteTask.Builder().setLimit(1).apply {
            callback = object : DeleteTask.Callback2 {
                override fun onResult(count: Long, items: List<MediaItem2>) { unscannedReports++ }
            }
        })
        runBlocking { ItemRegistry.getInstance().executeSuspend(unscanned) {} }
        ItemRegistry.getInstance().refreshItem(1, items)
        repeat(200) { if (unscannedReports == 0) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
        assertEquals(1, unscannedReports)

        var freed = 0L
        // the registry keys each clean type's task by its limit; each task's results hold its type's items
        val tasks = listOf(1, 4, 0).map { type ->
            val own = items.filter { it.width == type || (type == 0 && it.width == 2) }
            DeleteTask(DeleteTask.Builder().setLimit(type).apply {
                callback = object : DeleteTask.Callback2 {
                    override fun onResult(count: Long, items: List<MediaItem2>) { freed += count }
                }
            }).also { task ->
                runBlocking { ItemRegistry.getInstance().executeSuspend(task) {} }
                task.results.value = Settings2(102, Collection2(timestamp = own.sumOf { it.size },
                    folders = mutableListOf(Folder(name = "junk", id = 0, items = own.toMutableList()))))
            }
        }

        // three steps: types 1, 4 and 0; each hands its items to the clean of its type's task
        val steps = model.buildJunkSection().items!!
        assertEquals(3, steps.size)
        val freedAfterStep = steps.map { step ->
            assertTrue(runBlocking { step!!.block() })
            val before = freed
            repeat(200) { if (freed == before) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
            freed
        }
        assertEquals(listOf(100L, 300L, 330L), freedAfterStep)
        // only the item of type 2, which no step takes, is left
        assertEquals(listOf(false, false, false, true), items.map { File(it.label).exists() })
        assertEquals(listOf(0L, 0L, 5L), tasks.map { it.results.value!!.collection!!.timestamp })
    }

    @Test
    fun detailListShowsOpenGroupsRowsAndTotalsTheSelectedFiles() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, ViewModelFactory()).get(JunkDetailViewModel::class.java)
        val cache = SceneGroup("cache", 1, pinned = true, hidden = true)
        val logs = SceneGroup("logs", 2, pinned = false, hidden = false)
        val a = ToggleState(true, MediaItem2(size = 100), cache)
        val b = ToggleState(false, MediaItem2(size = 300), cache)
        val c = ToggleState(true, MediaItem2(size = 50), logs)
        cache.items = mutableListOf(a, b)
        logs.items = mutableListOf(c)
        model.junkGroups.addAll(listOf(cache, logs))

        model.recalculateTotals()
        ShadowLooper.idleMainLooper()
        // an open (pinned) group lists its files under it; a closed one only itself
        assertEquals(listOf(cache, a, b, logs), model.junkItems.value)
        // the total counts the selected files of every group
        assertEquals(150L, model.totalSize.value)
        assertEquals(400L, model.sumSizes(listOf(a.source, b.source)))

        b.enabled = true
        model.recalculateTotals()
        ShadowLooper.idleMainLooper()
        assertEquals(450L, model.totalSize.value)
    }

    @Test
    fun scanPageIsBoundAndStopsAtItsHiddenTitleColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = 0x7f0f1509 }
        activity.setContentView(container)
        val results = mutableListOf<Boolean>()

        // as the junk card's guide does (GarbageCleaningLanding.kt:121-127): the page, its outcome callback,
        // put into the scene's container
        val failure = runCatching {
            val fragment = JunkScanFragment()
            fragment.resultConsumer = app.feed.link.Callback2 { results.add(it) }
            FragmentReplacer.replaceFragment(activity.supportFragmentManager, fragment, container.id, "")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()!!
        val fragment = activity.supportFragmentManager.fragments.single() as JunkScanFragment

        // the page is bound and initData handed the (here: no) items to the size counter ...
        val binding = fragment.view!!.getTag(androidx.databinding.library.R.id.dataBinding) as JunkBinding
        assertTrue(binding.animationView != null && binding.sizeNumberView != null && binding.taskLayout != null)
        assertTrue(binding.watchTipBinding.tipView != null && binding.toolbarContainerBinding.toolbar != null)
        assertEquals(0L, fragment.scanViewModel.totalSizeData.value)
        // ... but initView's title colour is a hidden string (JunkScanFragment.kt:38), empty here: the scan's
        // stages never start and the card hears no outcome
        val frames = failure.stackTrace.map { it.className + "." + it.methodName }
        assertTrue(failure.toString() + frames, frames.contains(JunkScanFragment::class.java.name + ".initView"))
        assertTrue(frames.toString(), frames.contains("android.graphics.Color.parseColor"))
        assertTrue(results.isEmpty())
    }
    @Test
    fun fileScanFindsNoSdCardBecauseTheMountedStateIsHidden() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // files the scan is meant to find, on a mounted SD card: a folder with files in a sub-folder
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val sd = Environment.getExternalStorageDirectory()
        val junk = File(sd, "tencent/cache").apply { mkdirs() }
        File(junk, "a.log").writeBytes(ByteArray(70))

        // the scan as the registry runs it (ScanStarter): each source hands one folder, its size added to the total
        val task = DeleteTask(DeleteTask.Builder().setLimit(7).setItems(listOf(FileScanSource(), MediaStoreSource())))
        val seen = mutableListOf<Found>()
        runBlocking { ItemRegistry.getInstance().executeSuspend(task) { seen.add(it) } }
        val folders = seen.last().folders!!
        assertEquals(listOf(3, 2), folders.map { it.type })
        // the file source finds nothing: the SD card's mounted state is a hidden string (FileUtils2.kt:25), so the
        // storage path is empty and the source sees no card (FileScanSource.kt:38); the media store has no rows here
        assertEquals(listOf(0, 0), folders.map { it.items!!.size })
        assertEquals(0L, seen.last().timestamp)
        assertTrue(File(junk, "a.log").exists())
    }
}
