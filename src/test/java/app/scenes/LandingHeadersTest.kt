package app.scenes

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.action.HomeViewModelFactory
import app.home.viewmodel.HomeViewModel
import app.scenes.landing.content.LandingNewsFragment
import app.scenes.landing.content.OneKeyCleanFragment
import app.ui.landing.header.DefaultHeaderFragment
import app.ui.landing.header.LandingHeaderFragment
import app.ui.landing.header.OneKeyCleanHeaderFragment
import app.image.model.ImageModelKey
import ad.splash.wrapper.AdLoader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.landing.header.LandingHeaderReportFragment
import app.ui.landing.header.SpeedHeaderFragment
import app.wifi.launchMain
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import java.util.concurrent.Executor
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory

@RunWith(RobolectricTestRunner::class)
class LandingHeadersTest {

    private val main by lazy { launchMain() }
    private val card by lazy {
        ViewModelProvider(main, HomeViewModelFactory()).get(HomeViewModel::class.java) // registers the cards
        ScenesManager.instance.getScene(9)!!
    }
    private val slot by lazy {
        // the landing's slot, with the scene's view model that the container (ScenesContainerActivity) sets
        ViewModelProvider(main, SceneViewModelFactory()).get(LandingHeaderReportViewModel::class.java).setSceneController(card)
        FrameLayout(main).apply { id = 0x7f0f150b; main.setContentView(this) }
    }

    private fun add(fragment: Fragment): Fragment {
        main.supportFragmentManager.beginTransaction().replace(slot.id, fragment).commitNow()
        return fragment
    }

    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theLandingHeadersShowTheScene() {
        // the default style, NewsLandingFragment's pick when no switch allows another (NewsLandingFragment.kt:33):
        card.showScene(main, slot, ScenesLandingStyle.DEFAULT)
        ShadowLooper.idleMainLooper()
        val default = main.supportFragmentManager.findFragmentById(slot.id)!!
        assertTrue(default is DefaultHeaderFragment)
        assertEquals(card.getInfo().name, text(default, R.id.landing_header_detail_name_tv))
        assertEquals(card.getInfo().summary, text(default, R.id.landing_header_detail_desc_tv))

        // the clean and speed headers: nothing in the code opens them; added as a landing adds its header
        val clean = add(LandingHeaderFragment())
        assertEquals(card.getInfo().name, text(clean, R.id.landing_header_title))
        assertEquals(card.getInfo().summary, text(clean, R.id.landing_header_subtitle))
        // the speed header stops at its animation's hidden (empty) asset name: Lottie cannot parse it
        assertStopsAtItsAnimation(SpeedHeaderFragment(), "SpeedHeaderFragment.kt", 23)
    }

    /** Adds [page], whose animation's asset name is hidden (empty): Lottie cannot parse it, at [file]:[line]. */
    private fun assertStopsAtItsAnimation(page: Fragment, file: String, line: Int) {
        val executor = LottieTask.EXECUTOR
        LottieCompositionFactory.clearCache(main)
        LottieTask.EXECUTOR = Executor { it.run() } // the asset's load ends at once, here
        val error = runCatching { add(page) }.also { LottieTask.EXECUTOR = executor }.exceptionOrNull()!!
        assertTrue(error.stackTrace.any { it.fileName == file && it.lineNumber == line })
    }

    @Test
    fun theReportHeaderStopsAtTheHiddenSize() {
        // AdPriorityQueue (out: its info stops at a hidden colour) adds it; its size is the scene data's hidden text
        val error = runCatching { add(LandingHeaderReportFragment()) }.exceptionOrNull()!!
        assertTrue(error is NumberFormatException)
        assertTrue(error.stackTrace.any { it.fileName == "LandingHeaderReportFragment.kt" && it.lineNumber == 47 })
    }

    @Test
    fun theOneKeyCleanHeaderListsItsAdThroughTheAdLoader() {
        // GarbageCleaningLanding (out) adds it when its switch is on; its list binds native-ad rows
        val header = add(OneKeyCleanHeaderFragment()) as OneKeyCleanHeaderFragment
        val list = RecyclerView(main).apply {
            layoutManager = LinearLayoutManager(main)
            adapter = header.lazyPresenter.value.apply { items = listOf(ImageModelKey("", null)) }
        }
        slot.addView(list, 400, 400)
        list.measure(400, 400); list.layout(0, 0, 400, 400)
        // the row's ad slot is bound and asks the ad facade (ad.splash.wrapper.AdLoader.loadAd); with no ad loader set
        // in it, the facade answers ERROR to the row's status consumer and the row keeps no presenter
        assertEquals(R.id.item_ad_layout, list.getChildAt(0).id)
        if (AdLoader.instance.value == null) assertEquals(null, (header.lazyPresenter.value.items[0] as ImageModelKey).helper)
    }

    @Test
    fun theOneKeyCleanContentStopsAtItsAnimation() {
        // GarbageCleaningLanding (out) adds it as the landing's guide when its switch is on
        assertStopsAtItsAnimation(OneKeyCleanFragment(), "OneKeyCleanFragment.kt", 137)
    }

    @Test
    fun theNewsContentShowsTheNewsPage() {
        // nothing opens it; added as a landing adds its content: the app's news page goes into its slot
        val news = add(LandingNewsFragment())
        assertTrue(news.childFragmentManager.findFragmentById(R.id.landing_content_news) != null)
    }
}
