package app.media

import android.content.ContentUris
import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import app.data.entity.GalleryItem
import app.feed.link.Callback2
import app.feed.link.MediaItem2
import androidx.fragment.app.FragmentActivity
import app.gallery.dialog.VideoDialogFragment
import app.gallery.remove.CleanRecycledDataJob
import org.robolectric.shadows.ShadowLooper
import app.gallery.remove.FileDeleteJob
import app.gallery.remove2.RemoveQueue
import app.job.queue.Task
import app.track.Track
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.media.binding.ViewPagerBinding
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import gallery.recycled.RecycledGalleryActivity
import gallery.preview.PreviewActivity
import app.gallery.ui.binding.PreviewBinding
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The recycle bin's jobs (app/gallery/remove, remove2): they move files for real and stop at the bin's database. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {
    private val context = RuntimeEnvironment.getApplication()
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    private fun photo(name: String) = File(context.getExternalFilesDir(null), name).apply { writeBytes(ByteArray(2048) { 7 }) }

    private fun rows() = context.contentResolver.query(images, null, null, null, null)!!.use { it.count }

    /** The job ran until the bin's database, whose file name is a hidden string (GalleryDataBase.kt:28). */
    private fun assertStopsAtTheBinsDatabase(e: Throwable) {
        assertTrue(e.toString(), e is IllegalArgumentException)
        assertTrue(e.stackTrace.any { it.fileName == "GalleryDataBase.kt" })
    }

    @Test
    fun removingAnImageKeepsACopyDeletesItsMediaStoreRowAndStopsAtTheBinsDatabase() {
        val photo = photo("IMG_1.jpg")
        val row = context.contentResolver.insert(images, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, photo.name)
        })!!
        assertEquals(1, rows())
        val track = Track(id = ContentUris.parseId(row), artist = photo.path, size = photo.length())
        val removed = ArrayList<Track?>()

        val stop = runCatching {
            RemoveQueue().enqueue(context, listOf(MediaItem2(path = photo.path, track = track)), Callback2 { removed.add(it) })
        }.exceptionOrNull()!!

        // the copy goes to the cache folder (external storage is not mounted here); the separator is hidden, so
        // the name is joined to the folder's path
        val copy = File(context.cacheDir.path + photo.name)
        assertArrayEquals(photo.readBytes(), copy.readBytes())
        assertEquals(0, rows())
        assertStopsAtTheBinsDatabase(stop)
        assertTrue(removed.isEmpty())
    }

    @Test
    fun restoringAnItemCopiesItBackToTheAlbumAndStopsAtTheHiddenMediaStoreVolume() {
        val kept = photo("IMG_2.jpg")
        val item = GalleryItem(7L, kept.path, kept.length(), "", System.currentTimeMillis())

        val stop = runCatching { FileDeleteJob(Task.Holder(item)).run() }.exceptionOrNull()!!

        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
        assertArrayEquals(kept.readBytes(), File(dcim + kept.name).readBytes())
        // the media store row goes to the images table of a volume whose name is hidden (MediaStoreHelper.kt:41):
        // the provider knows no such table (MediaStoreHelper.kt:103)
        assertTrue(stop.toString(), stop is IllegalStateException)
        assertEquals("addToMediaStore", stop.stackTrace.first { it.fileName == "MediaStoreHelper.kt" }.methodName)
    }

    @Test
    fun theSevenDayPurgeStopsAtTheBinsDatabaseBeforeItReadsTheBin() {
        val binned = File(context.cacheDir.path + "IMG_3.jpg").apply { writeBytes(ByteArray(16)) }

        assertStopsAtTheBinsDatabase(runCatching { CleanRecycledDataJob().run() }.exceptionOrNull()!!)
        assertTrue(binned.exists())
    }

    @Test
    fun theBinsScreenInflatesItsPageThroughTheGalleryMapperAndStopsAtTheBinsDatabase() {
        val main = launchMain()
        ARouter.getInstance().build("/gallery/recycled").navigation(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RecycledGalleryActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(RecycledGalleryActivity::class.java, intent)

        val stop = runCatching { controller.setup() }.exceptionOrNull()!!

        // the page (tabs, pager, restore and delete) is bound by com.vellafen.gallery's mapper; the view model's
        // repository then opens the bin's database (RecycledGalleryActivity.createViewModel)
        assertTrue(controller.get().binding is ViewPagerBinding)
        assertStopsAtTheBinsDatabase(stop)
        assertTrue(stop.stackTrace.any { it.methodName == "createViewModel" })
    }

    @Test
    fun thePreviewsVideoDialogComesBackWhenItsPageIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val clip = photo("clip.mp4").path
        VideoDialogFragment(clip).showDialog(controller.get().supportFragmentManager, "video")
        ShadowLooper.idleMainLooper()
        controller.recreate()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("video") as VideoDialogFragment
        // it plays the same video again
        assertEquals(clip, shadowOf(restored.binding.videoView).videoPath)
    }

    @Test
    fun thePreviewInflatesItsPagerThroughTheGalleryMapperAndStopsAtTheBinsDatabase() {
        // its opener (ItemRouteListener, a tap on a bin item) builds a hidden path; the route's own path is plain
        val main = launchMain()
        ARouter.getInstance().build("/gallery/preview").navigation(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(PreviewActivity::class.java, intent)

        val stop = runCatching { controller.setup() }.exceptionOrNull()!!

        assertTrue(controller.get().binding is PreviewBinding)
        assertStopsAtTheBinsDatabase(stop)
        assertTrue(stop.stackTrace.any { it.methodName == "createViewModel" && it.fileName == "PreviewActivity.kt" })
    }
}
