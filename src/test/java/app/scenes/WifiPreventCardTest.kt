package app.scenes

import android.widget.FrameLayout
import app.camera.check.scenes.WifiPreventLanding
import app.feed.link.Callback2
import app.network.check.NetworkCheckFragment2
import app.wifi.launchMain
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiPreventCardTest {

    @Test
    fun theCardStopsAtItsHiddenColourAndItsGuidePutsTheScanPageInItsGroup() {
        val main = launchMain()
        // registering reads the card's info, whose highlight colour is a hidden (empty) string
        val failure = runCatching { ScenesManager.instance.addScenes(WifiPreventLanding()) }.exceptionOrNull()
        assertTrue(failure is StringIndexOutOfBoundsException)
        assertTrue(failure!!.stackTrace.any { it.fileName == "WifiPreventLanding.kt" && it.lineNumber == 55 })
        val group = FrameLayout(main).apply { id = 0x7f0f1510 }
        main.setContentView(group)
        WifiPreventLanding().showGuideDialog(main, group, Callback2<Boolean> { })
        // the scan page then stops at its own hidden tip colour (LanScanPagesTest)
        assertThrows(StringIndexOutOfBoundsException::class.java) { main.supportFragmentManager.executePendingTransactions() }
        assertTrue(main.supportFragmentManager.fragments.any { it is NetworkCheckFragment2 && it.id == group.id })
    }
}
