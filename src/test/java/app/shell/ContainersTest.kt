/*
 * Opens three container activities and checks how each behaves. open runs a navigation, by default
 * an ARouter build of the given path, and returns the next activity intent the shadow application
 * recorded. Each test therefore builds its activity from the intent the route produced.
 * PageContainerActivity is checked before and after its fragment class is registered as activity
 * meta-data. FullscreenContainerActivity is checked for its system UI flags and routed fragment,
 * and SwipeBackActivity for closing after a horizontal drag.
 */
package app.shell

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.container.FullscreenContainerActivity
import app.network.RouteNavigator
import app.ui.container.PageContainerActivity
import app.ui.swipeback.SwipeBackActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The page containers, opened by their routes. */
@RunWith(RobolectricTestRunner::class)
class ContainersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The path is only used by the default navigate, so callers passing their own lambda can give
     * an empty path.
     */
    private fun open(path: String, navigate: () -> Unit = { ARouter.getInstance().build(path).navigation(app) }) =
        navigate().let { shadowOf(app).nextStartedActivity }

    @Test
    fun pageContainerShowsTheFragmentOfItsMetaDataAndBackPopsTheStackThenCloses() {
        // with no fragment (none handed over, no meta-data) the page closes at once
        val none = Robolectric.buildActivity(PageContainerActivity::class.java, open("/base/page/container")).setup().get()
        assertTrue(none.isFinishing)

        // the activity's meta-data "Contain:Fragment" names the fragment class
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = PageContainerActivity::class.java.name
            packageName = app.packageName
            metaData = Bundle().apply { putString("Contain:Fragment", Fragment::class.java.name) }
        })
        val intent = open("/base/page/container")
        assertEquals(ComponentName(app, PageContainerActivity::class.java), intent.component)
        val page = Robolectric.buildActivity(PageContainerActivity::class.java, intent).setup().get()
        assertTrue(page.isFragmentLoaded)
        // The fragment is added under its class name as tag, and it is the same object the
        // activity exposes as fragment.
        assertTrue(page.supportFragmentManager.findFragmentByTag(Fragment::class.java.name) === page.fragment)

        // a page pushed on the stack: back pops it, the next back closes the container
        page.supportFragmentManager.beginTransaction().add(Fragment(), "next").addToBackStack(null).commit()
        ShadowLooper.idleMainLooper()
        page.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(0, page.supportFragmentManager.backStackEntryCount)
        assertFalse(page.isFinishing)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun fullscreenContainerGoesImmersiveAndShowsTheRoutedFragment() {
        // navigateWithArg opens the fullscreen container route and passes the Wi-Fi list route as
        // its argument; the container shows WifiListFragment once started and resumed.
        val intent = open("") { RouteNavigator.navigateWithArg(app, "/open/activity/container_full", "/wifi/fragment/wifi_list") }
        assertEquals(ComponentName(app, FullscreenContainerActivity::class.java), intent.component)
        val controller = Robolectric.buildActivity(FullscreenContainerActivity::class.java, intent).create()
        val page = controller.get()
        // The flags are read right after create, before start and resume, so they are already set
        // during creation.
        @Suppress("DEPRECATION")
        assertEquals(5638, page.window.decorView.systemUiVisibility)
        controller.start().resume()
        assertTrue(page.supportFragmentManager.fragments.single() is WifiListFragment)
    }

    @Test
    fun swipeBackPageClosesWhenItsContentIsSwipedAcross() {
        val page = Robolectric.buildActivity(SwipeBackActivity::class.java).setup().get()
        // The content frame's first child is a FrameLayout wrapped around the set view, and the
        // touches go to that wrapper.
        page.setContentView(View(page))
        val frame = page.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as FrameLayout
        // With a width of 400, a move to x 200 is half the width and the page stays open; a move
        // to x 400 spans the full width and finishes it.
        frame.layout(0, 0, 400, 800)
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 10f, 0))
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200f, 10f, 0))
        assertFalse(page.isFinishing)
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 400f, 10f, 0))
        assertTrue(page.isFinishing)
    }
}
