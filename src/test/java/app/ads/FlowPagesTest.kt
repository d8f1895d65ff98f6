/*
 * Tests the flow-page factories: a web page built from the session's task list, the placeholder
 * and flow providers that fail their step with an AdsException code, and the red-pack factory.
 * Each factory is first given a PageLauncher through prepare, then asked for its fragment with a
 * PathRecord. SessionManager.sessionHolder and ArgsStore.instance are process-wide, so both are
 * cleared after each test. HeartbeatSender is checked against a local address it cannot reach,
 * with the Rx error handler swapped in and restored.
 */
package app.ads

import app.ads.config2.RemoteConfig2
import app.ads.config2.TaskInfo
import app.ads.core.route.track.PathRecord
import app.ads.dialog.HeartbeatSender
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.LinkedBlockingQueue
import app.config.online.AppConfig
import app.config.online.SessionManager
import app.flow.fragment.Params
import app.flow.fragment2.FragmentSelector
import app.flow.fragment2.PlaceholderFragmentProvider
import app.flow.fragment2.WebViewFragment
import app.flow.proxy.FlowFragmentProvider
import app.fragment.ArgsStore
import app.navigation2.IntentExtraKeys
import app.navigation2.PageLauncher
import app.ui.unlock.redpack.UnlockRedPackFactory
import app.ui.unlock.redpack.UnlockRedPackFragment
import com.google.gson.Gson
import com.tz.gg.pipe.AdsException
import host.shell.page.FragmentHostActivity
import org.junit.After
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

/** The flow pages' factories (app/flow/fragment2, UnlockRedPackFactory) and the page host PageLauncher starts. */
@RunWith(RobolectricTestRunner::class)
class FlowPagesTest {
    /**
     * Counts next() calls. JUnit builds a fresh test instance for each method, so moved starts at
     * 0 in every test.
     */
    private val path = object : PathRecord { var moved = 0; override fun next() { moved++ } }

    /**
     * Clears the shared session and argument store so no test sees another's config or pending
     * fragment.
     */
    @After
    fun reset() {
        SessionManager.sessionHolder.value = null
        ArgsStore.instance = null
    }

    /**
     * The fragment goes into ArgsStore under KEY_FRAGMENT before the activity is built, so the
     * host finds its page during setup.
     */
    private fun hostWith(page: androidx.fragment.app.Fragment): FragmentHostActivity {
        ArgsStore.getInstance().put(IntentExtraKeys.KEY_FRAGMENT, page)
        return Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
    }

    @Test
    fun webPageFromTheSessionsLabelsLoadsAWebAddressAndClosesOnAnother() {
        // The "d" object holds a "q1" task list. Its entry's url becomes the web page's urlSource,
        // as the next assertion checks.
        SessionManager.sessionHolder.value =
            Gson().fromJson("""{"d":{"q1":[{"url":"https://example.com/task","taskid":"t1"}]}}""", AppConfig::class.java)
        val factory = FragmentSelector(Params(RemoteConfig2.Rule(), "web"))
        val page = factory.createFragment(RemoteConfig2.Rule(), path) as WebViewFragment
        assertEquals("https://example.com/task", page.urlSource.url)
        // PageLauncher: the target tag and the home-task tag are both hidden (""), so it hands the intent to the
        // router's messaging service, whose route path is hidden too: ARouter refuses it (RouterProxy.kt:75)
        val launcher = PageLauncher(RuntimeEnvironment.getApplication(), page)
        factory.prepare(launcher)
        // launch must throw. The !! fails the test if it returns normally.
        val stop = runCatching { launcher.launch() }.exceptionOrNull()!!
        // The failure is matched by the stack frame in RouterProxy.kt rather than by message or
        // type.
        assertTrue(stop.stackTrace.any { it.fileName == "RouterProxy.kt" && it.lineNumber == 75 })
        // hosted with its fragment: a web address loads in the page
        val host = hostWith(page)
        // The page's root view is the WebView itself, so its shadow shows what was loaded.
        val webView = page.view as android.webkit.WebView
        assertEquals("https://example.com/task", shadowOf(webView).lastLoadedUrl)
        assertFalse(host.isFinishing)
        // another scheme: the page reports it (HeartbeatSender: no heartbeat address in the session) and closes its host
        val other = WebViewFragment().apply { urlSource = Gson().fromJson("""{"url":"market://details"}""", TaskInfo::class.java) }
        val closing = hostWith(other)
        ShadowLooper.idleMainLooper()
        assertTrue(closing.isFinishing)
    }

    @Test
    fun heartbeatThatCannotReachItsAddressIsDroppedQuietly() {
        // The heartbeat address is a loopback port the request fails to reach.
        SessionManager.sessionHolder.value = Gson().fromJson("""{"d":{"r1":"http://127.0.0.1:9/beat"}}""", AppConfig::class.java)
        val errors = LinkedBlockingQueue<Throwable>()
        // Errors that escape RxJava land in this queue. An empty queue shows the failure was
        // handled inside the sender.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            val sender = HeartbeatSender(Gson().fromJson("{}", TaskInfo::class.java))
            sender.run()
            // Polls for up to 250 × 20 ms = 5 s for the sender to stop running.
            for (i in 0 until 250) { if (!sender.running.get()) break; Thread.sleep(20) }
            assertFalse(sender.running.get())
            assertTrue(errors.isEmpty())
        } finally {
            // Runs in finally, so the capturing handler never outlives this test.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun placeholderProviderRefreshesTheQueueAndFailsItsStep() {
        val provider = PlaceholderFragmentProvider(Params(RemoteConfig2.Rule(), "placeholder"))
        val launcher = PageLauncher(RuntimeEnvironment.getApplication(), androidx.fragment.app.Fragment())
        // prepare marks the launcher animated. createFragment then fails with code 63.
        provider.prepare(launcher)
        assertTrue(launcher.animated)
        val error = runCatching { provider.createFragment(RemoteConfig2.Rule(), path) }.exceptionOrNull() as AdsException
        assertEquals(63, error.code)
    }

    @Test
    fun flowProviderWithoutItsAdReadyAsksForItAndFailsItsStep() {
        val provider = FlowFragmentProvider(Params(RemoteConfig2.Rule(), "unlock_video"))
        val launcher = PageLauncher(RuntimeEnvironment.getApplication(), androidx.fragment.app.Fragment())
        provider.prepare(launcher)
        // For this provider, prepare also sets pendingResult to 1.
        assertEquals(1, launcher.pendingResult)
        assertTrue(launcher.animated)
        // the rule's ad key is in no field of the config (RemoteConfig2.Rule.adKey: ""), so no ad is ready under it
        val error = runCatching { provider.createFragment(RemoteConfig2.Rule(), path) }.exceptionOrNull() as AdsException
        // Failing with code 211 also moves the path on once, so the flow goes on to its next step.
        assertEquals(211, error.code)
        assertEquals(1, path.moved)
    }

    @Test
    fun unlockRedPackFactoryMakesItsPageWithHiddenIds() {
        val factory = UnlockRedPackFactory(Params(RemoteConfig2.Rule(), "redpack"))
        val launcher = PageLauncher(RuntimeEnvironment.getApplication(), androidx.fragment.app.Fragment())
        factory.prepare(launcher)
        // This factory's prepare sets the fade-in enter animation.
        assertEquals(android.R.anim.fade_in, launcher.enterAnim)
        val page = factory.createFragment(RemoteConfig2.Rule(), path) as UnlockRedPackFragment
        // its page and slot ids are hidden (UnlockRedPackFactory.kt), so the page asks for the position ""
        assertEquals("", page.pageId)
        assertEquals("", page.slotId)
        // The page's status listener must accept SHOW_SUCCESS without throwing.
        page.statusListener.accept(com.vellafen.api.biz.ad.entity.ad.AdStatus.SHOW_SUCCESS)
    }
}
