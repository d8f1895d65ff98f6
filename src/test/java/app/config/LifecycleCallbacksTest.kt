/*
 * Exercises the app's lifecycle callbacks against a bare FragmentActivity and watches which
 * fragments get attached and what the fragment registry publishes. The first test shows that the
 * share callbacks open OpenAdDialog only once the page is resumed. The second feeds an AppConfig
 * through a LiveData observed by ResultObserver, then checks that the registry's current target is
 * built from AppProxy's session and app ids.
 */
package app.config

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.ad.dialog.open.OpenAdDialog
import app.config.online.AppConfig
import app.lifecycle.callbacks.AppLifecycleCallbacks
import app.lifecycle.callbacks.ResultObserver
import app.lifecycle.callbacks.SessionGuard
import app.lifecycle.callbacks.WebPageCallbacks
import app.navigation.FragmentRegistry
import app.net.util.AppProxy
import app.share.model.ShareData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LifecycleCallbacksTest {

    @Test
    fun shareStartOpensTheOpenAdDialogOnlyOnAResumedPage() {
        // create().start() leaves the activity started but not resumed, the state the first share
        // call must ignore.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create().start()
        val activity = controller.get()
        val attached = ArrayList<Fragment>()
        // With recursive set to false, only fragments attached directly to the activity's manager
        // are counted, so the dialog must be added there as a top-level fragment.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) { attached.add(f) }
        }, false)
        // started, not resumed: PageOpener leaves it (PageOpener.kt:33)
        AppLifecycleCallbacks().onShareStarted(activity, ShareData())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, attached.size)

        controller.resume()
        WebPageCallbacks().onShareStarted(activity, ShareData())
        AppLifecycleCallbacks().onItemClicked(activity, ShareData())
        // Idling runs the transactions posted to the main looper; across the three calls exactly
        // one fragment is attached, and it must be the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(attached.single() is OpenAdDialog)
    }

    @Test
    fun configObservedOnAPagePublishesTheLinkTarget() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // nothing in the first commit creates SessionGuard (private constructor, no members)
        val guard = SessionGuard::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val config = MutableLiveData<AppConfig>()
        // With the activity as owner, the observer receives values only while the activity is at
        // least started; setup() has resumed it, so setting the value reaches the observer.
        config.observe(controller.get(), ResultObserver<Any>(guard))
        // a config without its message part (msgCfg is read from the online config only)
        config.value = AppConfig()
        shadowOf(Looper.getMainLooper()).idle()
        // The observer sets current: an empty label, the tag from AppProxy's session id and the
        // fragment field from its app id.
        val target = FragmentRegistry.getInstance().current!!
        assertEquals("", target.label)
        assertEquals(AppProxy.getSessionId(), target.tag)
        assertEquals(AppProxy.getAppId(), target.fragment)
    }
}
