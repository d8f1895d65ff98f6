package app.scenes

import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.home.action.HomeViewModelFactory
import app.home.viewmodel.HomeViewModel
import app.scenes.anim.AnimSceneFragment
import app.scenes.databinding.SceneAnimBinding
import app.wifi.launchMain
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory

@RunWith(RobolectricTestRunner::class)
class AnimScenePageTest {

    @Test
    fun theAnimScenePageBindsItsLayoutAndStopsAtItsHiddenTitleColour() {
        val main = launchMain()
        ViewModelProvider(main, HomeViewModelFactory()).get(HomeViewModel::class.java) // registers the cards
        // the scene's view model as the container (ScenesContainerActivity) sets it
        ViewModelProvider(main, SceneViewModelFactory()).get(LandingHeaderReportViewModel::class.java)
            .setSceneController(ScenesManager.instance.getScene(9)!!)
        val slot = FrameLayout(main).apply { id = 0x7f0f150b; main.setContentView(this) }
        // nothing in the code opens the page: added to the main screen as a scene page is
        val page = AnimSceneFragment()
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            main.supportFragmentManager.beginTransaction().replace(slot.id, page).commitNow()
        }
        // its binding was made; initView stops at Color.parseColor("") of its hidden title colour
        assertTrue((page.mBinding as SceneAnimBinding).lottieView != null)
        val frame = error.stackTrace.first { it.className == AnimSceneFragment::class.java.name }
        assertEquals("initView" to 100, frame.methodName to frame.lineNumber)
    }
}
