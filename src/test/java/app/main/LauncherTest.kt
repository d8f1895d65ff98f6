package app.main

import android.widget.ImageView
import android.widget.TextView
import app.kits.tab.item.TabItemView
import app.open.main.data.store.KvStore
import app.sdk.ad.splash.SplashAdManager
import app.sdk.ad.splash.event.SplashAdEvents
import com.ykandroidoya.vbctseasy.urm.krg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class LauncherTest {
    /** Starts the launcher, lets the splash run for [seconds], and returns the activity it starts (or null). */
    private fun splash(failure: SplashAdManager.Failure?, seconds: Long): android.content.Intent? {
        SplashAdEvents.reset()
        SplashAdManager.getInstance().failure = failure
        // a later run: the first-run welcome dialog was agreed to (its time stored, as the dialog stores it)
        KvStore.getInstance().mmkv.encode(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 6), System.currentTimeMillis())
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun launcherShowsMainScreenWithBottomTabs() {
        // the ad loads, shows for 3 s and closes
        assertNull(splash(null, 3))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent!!.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val pager = main.binding.pager
        assertNotNull(pager.adapter)
        val bottom = main.binding.bottomTab
        assertEquals(R.id.bottom_tab, bottom.id)
        assertEquals(R.id.pager, pager.id)
        val tabs = main.tabs
        // 11 of the 15 descriptors (see HomePageTest), and 1300 when AppProxy reads off at that moment
        assertEquals(11, tabs.count { it.getType() != 1300 })
        val bar = bottom.getChildAt(bottom.childCount - 1) as android.view.ViewGroup
        assertEquals(tabs.size, bar.childCount)
        for (i in tabs.indices) {
            val tab = bar.getChildAt(i) as TabItemView
            assertEquals(tabs[i].tabName, tab.findViewById<TextView>(R.id.item_tab_tv)!!.text.toString())
            assertNotNull(tab.findViewById<ImageView>(R.id.item_tab_iv)!!.drawable)
            assertEquals(i == 0, tab.isSelected)
        }
        bar.getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertTrue(bar.getChildAt(2).isSelected)
    }

    @Test
    fun splashGoesOnWhenTheAdFailsOrNeverAnswers() {
        // the load fails, or the show fails: the page reports once the SDK answers
        assertNotNull(splash(SplashAdManager.Failure.LOAD_ERROR, 1))
        assertNotNull(splash(SplashAdManager.Failure.SHOW_ERROR, 1))
        // no answer: nothing before the page's 5 s timeout, the main screen after it
        assertNull(splash(SplashAdManager.Failure.NO_RESPONSE, 4))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
