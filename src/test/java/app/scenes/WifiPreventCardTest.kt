package app.scenes

import app.camera.check.scenes.CatonSpeedScenes
import app.camera.check.scenes.SpeedSceneProvider
import app.camera.check.scenes.WifiPreventLanding
import app.wifi.launchMain
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Its guide page NetworkCheckFragment2 is shown as WifiPreventLanding.showGuideDialog puts it (LanScanPagesTest). */
@RunWith(RobolectricTestRunner::class)
class WifiPreventCardTest {

    @Test
    fun registeringTheCardStopsAtItsHiddenColour() {
        launchMain()
        // registering reads the card's info, whose highlight colour is a hidden (empty) string
        val failure = runCatching { ScenesManager.instance.addScenes(WifiPreventLanding()) }.exceptionOrNull()
        assertTrue(failure is StringIndexOutOfBoundsException)
        assertTrue(failure!!.stackTrace.any { it.fileName == "WifiPreventLanding.kt" && it.lineNumber == 55 })
    }

    @Test
    fun registeringTheCatonCardStopsAtItsHiddenColour() {
        launchMain()
        val failure = runCatching { ScenesManager.instance.addScenes(CatonSpeedScenes()) }.exceptionOrNull()
        assertTrue(failure is StringIndexOutOfBoundsException)
        assertTrue(failure!!.stackTrace.any { it.fileName == "CatonSpeedScenes.kt" && it.lineNumber == 90 })
    }

    @Test
    fun theSpeedCardsMemoryTaskStopsAtTheHiddenServiceName() {
        launchMain()
        // nothing registers it; registered as the home page registers cards, its first task reads free memory
        val card = SpeedSceneProvider()
        ScenesManager.instance.addScenes(card)
        assertSame(card, ScenesManager.instance.getScene(27))
        val failure = runCatching { runBlocking { card.extraInfo.items!!.first()!!.block() } }.exceptionOrNull()
        assertTrue(failure is NullPointerException)
        assertTrue(failure!!.stackTrace.any { it.fileName == "ProcessManager.kt" && it.lineNumber == 47 })
    }
}
