package app.home.scenes

import androidx.fragment.app.FragmentActivity
import app.camera.check.scenes.AntivirusScenes
import app.camera.check.scenes.CatonSpeedScenes
import app.camera.check.scenes.HorizontalVideoFunction
import app.camera.check.scenes.OneKeySpeedAction
import app.camera.check.scenes.SceneFunction
import app.camera.check.scenes.SignalEnhanceCard
import app.camera.check.scenes.WifiApScenes
import app.camera.check.scenes.WifiPowerSaveScenes
import app.camera.check.scenes.WifiPreventLanding
import app.core.media.PermissionUtils
import app.home.action.HomeViewModelFactory
import app.home.action.ScenesFragment
import app.home.action.WifiHeaderFragment
import app.home.header.HomeFragment
import app.home.R
import app.scenes.base.ScenesLandingController
import app.wifi.launchMain
import app.network.RouteNavigator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScenesDispatchTest {

    @Test
    fun aSceneIdReachesItsCardsStartCall() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = ScenesManager.instance
        val card = OneKeySpeedAction()
        manager.addScenes(card)

        // the card is registered under the id its info carries (17, the one-key speed scene)
        assertSame(card, manager.getScene(17))
        // no card has id 999: nothing opens
        assertFalse(manager.handleEvent(activity, 999))

        // id 17 reaches the card's openScene, whose start call opens its ARouter route; the route's
        // path is a hidden string (empty here), so ARouter refuses it there
        val failure = runCatching { manager.handleEvent(activity, 17) }.exceptionOrNull()
        assertTrue(failure != null)
        val frames = failure!!.stackTrace.map { it.className + "." + it.methodName }
        assertTrue(frames.toString(), frames.contains(RouteNavigator::class.java.name + ".navigateTo"))
        assertTrue(frames.contains(OneKeySpeedAction::class.java.name + ".openScene"))
        assertEquals(17, manager.getScene(17)!!.info.getType())
    }

    /** Where handleEvent(activity, [id]) stopped: the frames of the exception it ended in. */
    private fun stopOf(activity: FragmentActivity, id: Int): List<String> {
        val failure = runCatching { ScenesManager.instance.handleEvent(activity, id) }.exceptionOrNull()
        assertTrue("scene $id ran through", failure != null)
        return failure!!.stackTrace.map { it.className + "." + it.methodName }
    }

    @Test
    fun theHomePageRegistersItsCardsFromTheAppsStart() {
        // the app starts to its main screen; the home page's Wi-Fi block makes the home view model
        // (ScenesFragment) by HomeViewModelFactory, whose init registers the scene cards
        (ScenesManager.instance.getSceneMap() as MutableMap<Any, Any>).clear()
        val main = launchMain()
        assertTrue(ScenesManager.instance.getSceneMap().isEmpty())
        val home = HomeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        assertTrue(home.childFragmentManager.findFragmentById(R.id.home_wifi_container) is WifiHeaderFragment)
        val manager = ScenesManager.instance
        assertTrue(manager.getScene(5) is HorizontalVideoFunction)
        assertTrue(manager.getScene(9) is SignalEnhanceCard)
        assertTrue(manager.getScene(15) is WifiApScenes)
        assertTrue(manager.getScene(17) is OneKeySpeedAction)
        assertTrue(manager.getScene(18) is SceneFunction)
        // the cards whose info stops at a hidden colour stay out of the list (e.g. 23, AntivirusScenes)
        assertNull(manager.getScene(23))
    }

    @Test
    fun aCardWhoseStartNeedsAPermissionAsksPermissionUtils() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        HomeViewModelFactory().create(ScenesFragment::class.java)
        // 18 (SceneFunction) asks PermissionUtils itself; 5 (HorizontalVideoFunction) needs a permission
        // (ShortVideoCleanScenes.needsPermission), so the base start asks it: on Android 11+ with no
        // persisted grant both open the grant page by a hidden ARouter path (PermissionUtils.kt:19),
        // which ARouter refuses
        val frames18 = stopOf(activity, 18)
        assertTrue(frames18.toString(), frames18.contains(SceneFunction::class.java.name + ".openScene"))
        assertTrue(frames18.contains(PermissionUtils::class.java.name + ".checkPermissionAndNavigate"))
        val frames5 = stopOf(activity, 5)
        assertTrue(frames5.toString(), frames5.contains(ScenesLandingController::class.java.name + ".requestPermission"))
        assertTrue(frames5.contains(PermissionUtils::class.java.name + ".checkPermissionAndNavigate"))
        // nothing was started before the grant
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun cardsWhoseInfoHighlightsInAHiddenColourStopAtRegistration() {
        // registering a card reads its id from its info (ScenesManager.addScenes -> getInfo -> createInfo);
        // these cards' info highlights a keyword in a colour whose name is a hidden string (empty here), which
        // Color.parseColor refuses (AntivirusScenes.kt:38, WifiPowerSaveScenes.kt:37,
        // WifiPreventLanding.kt:55, CatonSpeedScenes.kt:90): the home view model
        // leaves them out
        for (card in listOf(AntivirusScenes(), WifiPowerSaveScenes(), WifiPreventLanding(), CatonSpeedScenes())) {
            val failure = runCatching { ScenesManager.instance.addScenes(card) }.exceptionOrNull()
            assertTrue(failure is StringIndexOutOfBoundsException)
            val frames = failure!!.stackTrace.map { it.className + "." + it.methodName }
            assertTrue(frames.toString(), frames.contains(card.javaClass.name + ".createInfo"))
            assertTrue(frames.contains("android.graphics.Color.parseColor"))
        }
    }
}
