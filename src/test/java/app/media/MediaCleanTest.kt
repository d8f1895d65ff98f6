package app.media

import android.os.Environment
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.clean.selection.SelectionManager
import app.cleanup.viewmodel.MediaListViewModel
import app.feed.link.Folder
import app.feed.link.MediaItem2
import app.file.util.FileUtils
import app.fragment.ArgsStore
import app.media.clean.ui.DocumentCleanFragment
import app.media.clean.ui.ImgCleanFragment
import app.media.clean.ui.MediaCleanFragment
import app.track.Track
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.widget.dialog.NormalDialogFragment
import media.clean.MediaCleanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The media-clean host (route /mc/activity/mediaClean) over files the test puts on the storage. */
@RunWith(RobolectricTestRunner::class)
class MediaCleanTest {
    private val context = RuntimeEnvironment.getApplication()
    private val day = 24 * 60 * 60 * 1000L

    /** Three photos on the storage, a day, three weeks and two years old, as the scan hands them over. */
    private fun scannedFolder(): Folder {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val items = listOf(1L, 21L, 730L).map { age ->
            val file = File(dir, "p$age.jpg").apply { writeBytes(ByteArray(1024) { 1 }) }
            MediaItem2(name = file.name, path = file.path, label = file.path, mimeType = "image/jpeg",
                size = file.length(), dateAdded = System.currentTimeMillis() - age * day, track = Track(artist = file.path))
        }
        return Folder(type = 2, items = items.toMutableList())
    }

    /** Opens the host as CleanFragmentAction does: the Folder in ArgsStore, the page's int extra; their keys are hidden (""). */
    private fun open(child: Int, folder: Folder): Pair<MediaCleanActivity, Throwable?> {
        val main = launchMain()
        ArgsStore.getInstance().put("", folder)
        ARouter.getInstance().build("/mc/activity/mediaClean").withInt("", child).greenChannel().navigation(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MediaCleanActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(MediaCleanActivity::class.java, intent)
        val error = runCatching { controller.setup(); shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        return controller.get() to error
    }

    private fun Throwable?.at(file: String, line: Int) =
        this != null && stackTrace.any { it.fileName == file && it.lineNumber == line }

    @Test
    fun imageCleanTakesTheScannedFolderAndItsGridStopsAtItsHiddenArgumentKeys() {
        val folder = scannedFolder()
        val (activity, error) = open(2, folder)
        val model = ViewModelProvider(activity)[MediaListViewModel::class.java]
        assertSame(folder, model.category)
        assertEquals(2, model.count)
        val page = activity.supportFragmentManager.fragments.first { it is ImgCleanFragment } as ImgCleanFragment
        // the age-grouped grid (MediaCleanFragment) gets its three arguments under one hidden key, so its id list
        // reads back as null and initData throws before it groups anything
        assertTrue(error.toString(), error is NullPointerException && error.at("MediaCleanFragment.kt", 45))
        assertTrue(page.childFragmentManager.fragments.single() is MediaCleanFragment)

        // delete: the confirm dialog's message colours are hidden colour strings
        SelectionManager.instance.updateSelection(folder.items!!, false)
        shadowOf(Looper.getMainLooper()).idle()
        val delete = runCatching { ImgCleanFragment.getBinding(page).tvConfirm.performClick() }.exceptionOrNull()
        assertTrue(delete.toString(), delete.at("TabBuilder.kt", 90))

        // save back to the album: the step runner copies the first selected file into DCIM (its separator is hidden);
        // then the MediaStore insert stops at the hidden volume name (MediaStoreHelper.kt:103) on the IO thread
        File(FileUtils.dcimPath).parentFile!!.mkdirs()
        ImgCleanFragment.getBinding(page).tvAction.performClick()
        val copy = File(FileUtils.dcimPath + folder.items!![0].name)
        val until = System.currentTimeMillis() + 20000
        while (!copy.exists() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Thread.sleep(200)
        assertEquals(1024L, copy.length())
        assertTrue(!File(FileUtils.dcimPath + folder.items!![1].name).exists())
    }

    @Test
    fun documentPageStopsAtItsListsHiddenArgumentKeys() {
        val folder = scannedFolder()
        val (activity, documents) = open(4, folder)
        assertTrue(documents.toString(), documents is NullPointerException && documents.at("DocumentSortFragment.kt", 71))
        val page = activity.supportFragmentManager.fragments.first { it is DocumentCleanFragment } as DocumentCleanFragment

        // delete, confirmed: a document that cannot be deleted (/dev/null is neither a file nor a folder) stays listed
        val kept = MediaItem2(name = "null", path = "/dev/null", label = "/dev/null", size = 1)
        folder.items!!.add(kept)
        SelectionManager.instance.selectedList.clear()
        SelectionManager.instance.updateSelection(listOf(kept), false)
        page.binding().delete.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val confirm = activity.supportFragmentManager.fragments.first { it is NormalDialogFragment } as NormalDialogFragment
        // its confirm (the looper would first run the pager's pages, which stop again at their hidden keys)
        val bean = NormalDialogFragment::class.java.getDeclaredField("bean").apply { isAccessible = true }.get(confirm)
        (bean as NormalDialogFragment.DialogBean).onConfirm()
        assertTrue(SelectionManager.instance.selectedList.isEmpty())
        assertTrue(folder.items!!.contains(kept))
    }
}
