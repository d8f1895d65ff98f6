package app.home.scenes

import androidx.fragment.app.FragmentActivity
import app.camera.check.scenes.OneKeySpeedAction
import app.network.RouteNavigator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
