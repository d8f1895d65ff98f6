package app.media

import android.os.Looper
import app.cleanup.viewmodel.CleanupViewModel
import app.model.Descriptor
import app.feed.link.Collection2
import app.feed.link.Folder
import app.feed.link.Settings2
import com.lorvono.junk.listener.ScanResultObserver
import org.junit.Assert.assertSame
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.tx.TxCleanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The WeChat/QQ clean page, route /mc/fragment/TX_CLEAN (nothing opens it: the test adds it to the main screen). */
@RunWith(RobolectricTestRunner::class)
class TxCleanTest {
    @Test
    fun cleanPageBuildsItsPartsThenStopsAtItsHiddenPermissions() {
        val main = launchMain()
        val page = ARouter.getInstance().build("/mc/fragment/TX_CLEAN").navigation() as TxCleanFragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // its clean type comes under a hidden argument key (TxCleanFragment.kt:76): 0, neither WeChat (2) nor QQ (4), so no task
        assertEquals(0, page.cleanType)
        // header, junk list with its three media menu options, recommendations: all in place
        assertEquals(3, page.cleanContainer.secondaryAdapter.items.size)
        assertEquals(listOf(2, 3, 4), page.cleanContainer.secondaryAdapter.items.map { (it as Descriptor).getType() })
        assertTrue(page.mModel is CleanupViewModel)
        // its two permissions are hidden names (TxCleanFragment.kt:188-189): not granted, so the page finishes its host
        assertTrue(main.isFinishing)

        // a scan result with a folder of no type among typed ones: the typed folder goes to its list row
        val typed = Folder(type = 3)
        ScanResultObserver(page).onChanged(Settings2(collection = Collection2(folders = mutableListOf(Folder(type = null), typed))))
        assertSame(typed, page.cleanContainer.secondaryAdapter.items.map { it as Descriptor }.single { it.getType() == 3 }.payload)
    }
}
