/*
 * Embeds a fragment in LockScreenContainerFragment and checks its two buttons. Each run installs a
 * FragmentProvider on FragmentProviderImpl's shared holder, then adds a new container to a fresh
 * activity. The first container's close button must finish its activity. A second container's
 * action button must start the splash screen and then finish.
 */
package app.social

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.feed.link.Callback2
import app.lockscreen.dialog.LockScreenContainerFragment
import app.navigation.FragmentProvider
import app.navigation.FragmentProviderImpl
import com.ykandroidoya.vbctseasy.urm.krg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The lock-screen container embeds the provided fragment; close and "open app". */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    private val embedded = Fragment()

    private fun showContainer(): Pair<FragmentActivity, LockScreenContainerFragment> {
        // Installed before the container is added; createFragment ignores direction and tab and
        // returns the same instance every time, so assertSame can test identity.
        FragmentProviderImpl.getInstance().value = object : FragmentProvider {
            override fun createFragment(direction: Int, tab: String): Fragment? = embedded
            override fun observeReady(callback: Callback2<Boolean>) {}
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = LockScreenContainerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        // Runs work the container posted while starting before the test touches it.
        ShadowLooper.idleMainLooper()
        return activity to container
    }

    @Test
    fun containerShowsItsFragmentClosesAndOpensTheApp() {
        val (activity, container) = showContainer()
        assertSame(embedded, container.childFragmentManager.findFragmentById(R.id.container))
        assertEquals(View.GONE, container.binding.arrowView.visibility)
        container.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)

        // A second container in a new activity, because the first activity is already finishing.
        val (activity2, container2) = showContainer()
        container2.binding.actionButton.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("app.main.SplashActivity", started.component?.className)
        assertTrue(activity2.isFinishing)
    }
}
