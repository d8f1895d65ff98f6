package app.media

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.cleanup.gallery.R
import app.gallery.dialog.GuideDialogFragment
import app.track.Track
import app.media.binding.AlbumBinding
import gallery.main.screen.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The album browser (gallery.main.screen.GalleryActivity): nothing opens it, so the test starts it as an activity. */
@RunWith(RobolectricTestRunner::class)
class AlbumBrowserTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theBrowserLoadsTheAlbumsIntoItsPickerAndBackClosesIt() {
        val photo = File(context.getExternalFilesDir(null), "IMG_9.jpg").apply { writeBytes(ByteArray(64)) }
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, photo.name)
        })
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        assertTrue(activity.binding is AlbumBinding)
        waitFor { activity.albums.isNotEmpty() }
        // getBuckets: an "all images" entry (title Int.MIN_VALUE, its label hidden, cover = first image), the
        // photo's folder, and the "all videos" entry (no video, no cover)
        assertEquals(listOf("", "Pictures", ""), activity.albums.map { it.url })
        assertEquals(Int.MIN_VALUE.toString(), activity.albums[0].title)
        assertTrue(activity.albums[0].path.endsWith(".jpg") && activity.albums[2].path.isEmpty())

        activity.binding.albumIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.albumDialog.binding.listRecycler
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
        assertEquals(3, list.childCount)
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // PreviewItemClickHandler closes the picker and hands the album to the browser, which shows its name
        assertEquals("Pictures", activity.binding.bucketName.text.toString())
        assertTrue(!activity.albumDialog.isAdded)

        // the recycle-bin icon: NavigationClickListener builds a hidden ARouter path (NavigationClickListener.kt:13)
        val stop = runCatching { activity.binding.recycleIcon.performClick() }.exceptionOrNull()!!
        assertTrue(stop.toString(), stop.stackTrace.any { it.fileName == "NavigationClickListener.kt" && it.lineNumber == 13 })

        activity.binding.back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theBrowsersMediaFillItsGridAndPreviewStrip() {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // the media list as GalleryRepository.getMediaData sets it (MediaDataLoader; nothing in the app calls it)
        activity.viewModel.repository.mediaData.value = listOf(Track(id = 1, artist = "/a.jpg"), Track(id = 2, artist = "/b.jpg", url = "x"))
        shadowOf(Looper.getMainLooper()).idle()
        for (list in listOf(activity.binding.galleryRecycler, activity.binding.previewRecycler)) {
            list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
            assertTrue(list.childCount >= 1)
        }
        // GalleryAdapter's cell: the remote sign shows where the track's url equals a hidden value ("" here)
        val cells = activity.binding.galleryRecycler
        assertEquals(2, cells.childCount)
        assertEquals(View.VISIBLE, cells.getChildAt(0)!!.findViewById<View>(R.id.remote_icon)!!.visibility)
        assertEquals(View.GONE, cells.getChildAt(1)!!.findViewById<View>(R.id.remote_icon)!!.visibility)
        assertEquals(2, activity.previewAdapter.itemCount)
    }

    @Test
    fun theAlbumGuideRunsItsFirstStepAndStopsAtAHiddenValue() {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val guide = GuideDialogFragment()

        val stop = runCatching { guide.show(activity.supportFragmentManager, null); shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()!!

        // step 0 (the stored count): general step shown, then the animation's asset name (hidden,
        // GuideDialogFragment.kt:115; Lottie fails at once or later) or the tip's colour (hidden, :67) stops it
        assertEquals(0, guide.guideMode)
        assertEquals(View.VISIBLE, guide.binding.llGeneralGuide.visibility)
        assertTrue(stop.toString(), stop.stackTrace.any { it.fileName == "GuideDialogFragment.kt" && it.methodName == "createBinding" })
        // a later Lottie failure comes from its own thread through the main looper: it lands here, not in the next test
        repeat(100) { if (runCatching { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }.isFailure) return }
    }
}
