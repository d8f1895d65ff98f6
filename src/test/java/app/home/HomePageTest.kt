package app.home

import android.view.View
import androidx.fragment.app.Fragment
import app.home.header.HomeFragment
import app.main.MainActivity
import app.main.SplashActivity
import app.sdk.ad.splash.SplashAdManager
import app.sdk.ad.splash.event.SplashAdEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    /** Launches the app as a user does: the splash, then the main screen it starts. */
    private fun launchMain(): MainActivity {
        SplashAdEvents.reset()
        SplashAdManager.getInstance().failure = SplashAdManager.Failure.LOAD_ERROR
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun homePageShowsItsHeaderSlotInTheMainScreen() {
        val main = launchMain()
        // no tab names HomeFragment or its route: it is opened in the main screen's host by hand
        assertTrue(main.tabs.none { it.fragment is HomeFragment })
        val header = Fragment()
        val home = HomeFragment().apply { headerFragment = header }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        ShadowLooper.idleMainLooper()

        val root = home.requireView()
        assertNotNull(root.findViewById<View>(R.id.home_wifi_container))
        assertNotNull(root.findViewById<View>(R.id.tq_home_news_layout))
        assertEquals(0f, root.findViewById<View>(R.id.top_bg_view)!!.alpha)
        // the header page sits in the header slot
        assertSame(header, home.childFragmentManager.findFragmentById(R.id.home_header_container))
        assertTrue(home.headerTransparent)
    }

    @Test
    fun bottomTabsSwitchPagesAndAHiddenRouteLeavesThePageEmpty() {
        val main = launchMain()
        val pager = main.binding.pager
        val bar = main.binding.bottomTab.getChildAt(main.binding.bottomTab.childCount - 1) as android.view.ViewGroup
        for (i in main.tabs.indices.reversed()) {
            bar.getChildAt(i).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(i, pager.currentItem)
            assertTrue(bar.getChildAt(i).isSelected)
        }
        // every descriptor gives its page by a hidden ARouter path, which ARouter can't resolve
        main.tabs.forEach { assertNull(it.createFragment()); assertNull(it.fragment) }
    }
}
