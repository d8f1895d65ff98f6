package app.scenes

import app.camera.check.scenes.SpeedSceneProvider
import app.wifi.launchMain
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The speed card's memory task (the Wi-Fi prevent and caton cards stop at registration: ScenesDispatchTest). */
@RunWith(RobolectricTestRunner::class)
class WifiPreventCardTest {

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
