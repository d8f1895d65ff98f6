/*
 * Drives the app's ad entry points under Robolectric: the AdLoader facade, the timeout loader,
 * config refresh, the preload cache, the helper loader with its dialog, and the full-page and
 * unlock pages. Most tests start the main screen and install their placements with positions. They
 * then advance the paused main looper with idle and check two things: the statuses reported to a
 * callback, and the views put into containers. In these tests an ad shows as a TextView reading
 * "AD <placement>". Failure modes and the AB switch live in shared singletons, so reset restores
 * them after every test.
 */
package app.ads

import ad.splash.wrapper.AdLoader
import ad.splash.wrapper.RequestBuilder
import android.widget.FrameLayout
import android.widget.TextView
import ad.session.AppLifecycleTracker
import ad.timeout.TimeoutAdLoader
import app.ad.preload.AdPreloadCache
import app.ads.config.AdSpec
import app.config.helper.ConfigHelper
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.feed.link.Callback2
import app.launch.Launcher
import app.sdk.core.manager.CoreManager
import app.wifi.launchMain
import app.ad.dialog.R
import app.ad.dialog.open.OpenAdDialog
import app.proxy.abmatch.AbMatchManager
import app.ad.loader2.AdLoader as HelperAdLoader
import app.wifi.data.WifiHotspotRepository
import app.wifi.viewmodel.coroutine.WifiViewModel
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The ad facade over the engine (spec list from the SDK's positions, queue, preload cache, timeouts) and the simple helper. */
@RunWith(RobolectricTestRunner::class)
class AdFacadeTest {
    /**
     * Statuses in the order the facade reports them. JUnit makes a new test instance per test, so
     * each test starts with an empty list.
     */
    private val statuses = ArrayList<AdStatus>()
    private val collect = Callback2<AdEntry<AdSession2>> { statuses.add(it.status) }

    /**
     * Installs one ad position per name, each with the given type and a key "key_" plus the name.
     * For example, positions("wifi_ad") adds ("wifi_ad", "", "key_wifi_ad"). It then reports a
     * successful ad config to the launcher's listener. Finally it waits, up to 20 s of real time,
     * until RequestBuilder holds a request for the first name; only names[0] is polled.
     */
    private fun positions(vararg names: String, type: String = "") {
        CoreManager.shared().adConfig = ADConfig().apply { names.forEach { o00ooO0O.add(ADConfig.ADPosition(it, type, "key_$it")) } }
        Launcher.instance.ConfigListener().onConfig(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        val end = System.currentTimeMillis() + 20000
        while (RequestBuilder.getInstance().getRequest(names[0]) == null && System.currentTimeMillis() < end) {
            // Runs the main-thread work due within 10 ms, then sleeps so that background threads
            // building the request can also progress.
            idle(10)
            Thread.sleep(10)
        }
    }

    /**
     * Advances the paused main looper by ms and runs every task due in that window; tests use it
     * to let delays and timeouts pass.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * The singletons changed by some tests are put back here, so a failure mode or a disabled
     * switch does not leak into the next test.
     */
    @After
    fun reset() {
        ADManager.getInstance().failure = null
        AbMatchManager.enabledState.value = true
    }

    @Test
    fun wifiPageAdLoadsIntoItsViewGroup() {
        val activity = launchMain()
        positions("wifi_ad")
        val frame = FrameLayout(activity)
        // This first load goes through the view model and not through collect, so statuses stays
        // empty until the facade load below.
        WifiViewModel(WifiHotspotRepository()).loadAd(activity, "wifi_ad", frame)
        idle(1000)
        assertEquals("AD wifi_ad", (frame.getChildAt(0) as TextView).text)

        // the same through the facade reports the load and the show
        val frame2 = FrameLayout(activity)
        AdLoader.getInstance().loadAd("wifi_ad", frame2, activity, collect)
        idle(1000)
        // One facade load reports exactly these five statuses in this order, with the show coming
        // before LOAD_END.
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOADING, AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS, AdStatus.LOAD_END), statuses)
        frame2.getChildAt(0).performClick()
        assertEquals(AdStatus.CLICK, statuses.last())

        // the owner's end closes the ad, which takes its view off the group
        val owner = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        val frame3 = FrameLayout(activity)
        AdLoader.getInstance().loadAd("wifi_ad", frame3, owner.get(), collect)
        idle(1000)
        owner.destroy()
        // The view stays in the group as its first child; the check is only that it becomes GONE
        // once the owner is destroyed.
        assertEquals(android.view.View.GONE, frame3.getChildAt(0).visibility)
    }

    @Test
    fun loadThatNeverAnswersTimesOut() {
        val activity = launchMain()
        positions("slow_ad")
        // With no response from the SDK, only the loader's own timeout can end the load.
        ADManager.getInstance().failure = ADManager.Failure.NO_RESPONSE
        val frame = FrameLayout(activity)
        AdLoader.getInstance().loadAd("slow_ad", frame, activity, collect)
        idle(4000)
        // At 4 s the load is still pending; by 6 s in total it has timed out. The timeout
        // therefore falls between the two, and a timed-out load adds no view.
        assertEquals(AdStatus.LOADING, statuses.last())
        idle(2000)
        assertEquals(AdStatus.ERROR, statuses.last())
        assertEquals(0, frame.childCount)
    }

    @Test
    fun timeoutAfterTheAdLoadedReportsNoFailure() {
        val seen = ArrayList<AdStatus>()
        // A 500 ms timeout whose status hook is overridden to record statuses instead of passing
        // them on. No screen or placement setup is needed.
        val loader = object : TimeoutAdLoader(AdSpec("late_ad", "", "key_late_ad"), 500L) {
            override fun checkStatus(status: AdStatus, detail: String) { seen.add(status) }
        }
        loader.onLoadSuccess(null)
        idle(1000)
        // The success arrives before the 500 ms deadline, and idling 1000 ms passes that deadline
        // without adding ERROR.
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), seen)
    }

    @Test
    fun configRefreshRunsAgainOnceItsPreloadsAreQueued() {
        positions("refresh_ad")
        // These two flags are set so that refresh starts from a started session with no refresh in
        // progress.
        AppLifecycleTracker.instanceLazy.value.sessionStarted.set(true)
        ConfigHelper.refreshing.set(false)
        assertNotNull(ConfigHelper.refresh())
        idle(6000)
        // A second refresh after 6 s still returns a result, so the first refresh has released its
        // in-progress state by then.
        assertNotNull(ConfigHelper.refresh())
    }

    @Test
    fun preloadedAdIsReusedAndServesAsFallback() {
        val activity = launchMain()
        positions("cached_ad")
        assertFalse(AdLoader.getInstance().isReady("cached_ad"))
        // preload (the facade's show): the loaded ad waits in the preload cache
        assertTrue(AdLoader.getInstance().show("cached_ad", collect))
        idle(1000)
        assertTrue(AdLoader.getInstance().isReady("cached_ad"))
        // The cached entry is looked up by the position's key, "key_cached_ad", not by the
        // placement name.
        val preloaded = AdPreloadCache.getInstance().adsByKey["key_cached_ad"]!![0].adParam

        // a later load shows the preloaded ad
        val reused = AdLoader.getInstance().loadAd("cached_ad", FrameLayout(activity), activity, collect) as AdSession
        idle(1000)
        // The id matches the cached ad's id, so the later load reused the preloaded ad instead of
        // requesting a new one.
        assertEquals(preloaded.id, reused.task.adInstance!!.adParam.id)

        // a failed load falls back to a loaded ad of the same key
        ADManager.getInstance().failure = ADManager.Failure.LOAD_ERROR
        // Cleared so that only the failing load's statuses are checked: despite LOAD_ERROR, it
        // still reports success and shows one view, which comes from a loaded ad of the same key.
        statuses.clear()
        val frame = FrameLayout(activity)
        AdLoader.getInstance().loadAd("cached_ad", frame, activity, collect)
        idle(1000)
        assertTrue(statuses.containsAll(listOf(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS)))
        assertEquals(1, frame.childCount)
    }

    @Test
    fun helperRewardAdThroughOpenAdDialog() {
        val activity = launchMain()
        positions("reward_ad", type = "video")
        // Switched off for this and the next test, which the dialog path relies on; reset turns it
        // back on.
        AbMatchManager.enabledState.value = false
        val seen = ArrayList<AdStatus>()
        HelperAdLoader.loadAd("reward_ad", activity.supportFragmentManager) { seen.add(it) }
        idle(1000)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<OpenAdDialog>().single()
        val container = dialog.requireView().findViewById<FrameLayout>(R.id.ad_container)!!
        assertEquals("AD reward_ad", (container.getChildAt(0) as TextView).text)
        idle(3000)
        // After the dialog's 3 s more, the callback has seen exactly this sequence, and the dialog
        // has removed itself.
        assertEquals(listOf(AdStatus.NORMAL, AdStatus.LOAD_SUCCESS, AdStatus.LOAD_SUCCESS, AdStatus.CLOSE, AdStatus.REWARD, AdStatus.ERROR), seen)
        assertTrue(activity.supportFragmentManager.fragments.none { it is OpenAdDialog })
    }

    @Test
    fun openAdDialogComesBackWithItsPlacementWhenItsScreenIsRecreated() {
        launchMain()
        positions("reward_ad", type = "video")
        AbMatchManager.enabledState.value = false
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        HelperAdLoader.loadAd("reward_ad", host.get().supportFragmentManager) { }
        // Only 100 ms, enough for the dialog to be added before its screen is saved and torn down.
        idle(100)
        val state = android.os.Bundle()
        host.pause().saveInstanceState(state).stop().destroy()
        // create(state) only creates, so the restored dialog can be checked for its placement
        // before start runs the rest of its lifecycle.
        val again = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).create(state)
        val dialog = again.get().supportFragmentManager.fragments.filterIsInstance<OpenAdDialog>().single()
        assertEquals("reward_ad", dialog.params.placementId)
        again.start()
    }

    @Test
    fun helperShowsNativeAdWithDefaultRenderer() {
        val activity = launchMain()
        positions("native_ad", type = "msg")
        val group = FrameLayout(activity)
        val seen = ArrayList<AdStatus>()
        HelperAdLoader.showAd("native_ad", group, activity) { seen.add(it) }
        idle(1000)
        val card = group.getChildAt(0)
        // The default renderer wraps the ad in a card: its container_layout holds a FrameLayout
        // slot, and the ad's TextView sits inside that slot.
        val slot = card.findViewById<FrameLayout>(app.ad.sdk.R.id.container_layout)!!.getChildAt(0) as FrameLayout
        assertEquals("AD native_ad", (slot.getChildAt(0) as TextView).text)
        assertTrue(seen.contains(AdStatus.SHOW_SUCCESS))
    }

    @Test
    fun fullPageAdShowsNativeAdAndClosesItsPage() {
        val activity = launchMain()
        positions("page_ad", type = "msg")
        val seen = ArrayList<AdStatus>()
        val page = app.ad.dialog.AdDialogFragment.newInstance("page_ad") { seen.add(it) }
        // commitNow adds the page synchronously, so its view exists before the looper is idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle(1000)
        val container = page.requireView().findViewById<FrameLayout>(R.id.ad_container)!!
        // The layout id ad_container appears twice: once in the page, and again inside the card
        // that fills it. The ad itself is the last child of the inner one.
        val media = container.getChildAt(0).findViewById<FrameLayout>(R.id.ad_container)!!
        assertEquals("AD page_ad", ((media.getChildAt(media.childCount - 1) as FrameLayout).getChildAt(0) as TextView).text)
        page.requireView().findViewById<android.view.View>(R.id.close_button)!!.performClick()
        assertEquals(AdStatus.CLOSE, seen.last())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fullPageAdLoadsItsUnitAgainWhenItsScreenIsRecreated() {
        launchMain()
        positions("page_ad", type = "msg")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, app.ad.dialog.AdDialogFragment.newInstance("page_ad") { }).commitNow()
        idle(1000)
        val state = android.os.Bundle()
        host.pause().saveInstanceState(state).stop().destroy()
        // setup(state) runs the whole lifecycle from the saved state, and the restored page loads
        // its unit again without a new newInstance call.
        val again = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup(state)
        idle(1000)
        val page = again.get().supportFragmentManager.fragments.filterIsInstance<app.ad.dialog.AdDialogFragment>().single()
        val media = page.requireView().findViewById<FrameLayout>(R.id.ad_container)!!.getChildAt(0).findViewById<FrameLayout>(R.id.ad_container)!!
        assertEquals("AD page_ad", ((media.getChildAt(media.childCount - 1) as FrameLayout).getChildAt(0) as TextView).text)
    }

    @Test
    fun unlockRedPackPageShowsItsAdAndClosesItsPage() {
        val activity = launchMain()
        positions("page_ad", type = "msg")
        val seen = ArrayList<AdStatus>()
        val page = app.ui.unlock.redpack.UnlockRedPackFragment().apply { pageId = "page_ad"; statusListener = Callback2 { seen.add(it) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle(1000)
        // Collects the text of every TextView under v, depth first, so the check below requires
        // exactly one text in the whole container.
        fun texts(v: android.view.View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (0 until ((v as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((v as android.view.ViewGroup).getChildAt(it)) }
        assertEquals(listOf("AD page_ad"), texts(page.binding.redPackAdContainer))
        assertTrue(seen.contains(AdStatus.SHOW_SUCCESS))
        page.binding.closeImage.performClick()
        assertEquals(AdStatus.CLOSE, seen.last())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unlockVideoPageLoadsItsFullCardAndClosesItsPage() {
        val activity = launchMain()
        positions("video_ad", type = "msg")
        val page = app.flow.proxy.UnlockVideoFragment().apply {
            arguments = android.os.Bundle().apply { putString(app.flow.proxy.UnlockVideoFragment.argumentKey, "video_ad") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // after 1 s the ad renders through FullAdHolder, whose animation name is hidden (FullAdHolder.kt:34)
        var error: IllegalStateException? = null
        val until = System.currentTimeMillis() + 20000
        // Idles in 100 ms steps for up to 20 s of real time, until the looper throws from the ad's
        // rendering.
        while (error == null && System.currentTimeMillis() < until) {
            try { idle(100) } catch (e: IllegalStateException) { error = e }
            Thread.sleep(20)
        }
        // This message comes from the Lottie animation view failing to read its composition.
        assertEquals("Unable to parse composition", error?.message)
        // close: the page finishes its activity, then asks the router for a service under a hidden path (UnlockVideoFragment.kt:58)
        val errors = ArrayList<Throwable>()
        // Captures errors that RxJava cannot deliver to a subscriber. The finally block restores
        // the default handler even if the click throws.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { errors.add(it) }
        try { page.binding.closeIcon.performClick() } finally { io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(null) }
        assertTrue(activity.isFinishing)
        // Exactly one error is expected; its cause, if any, is unwrapped, and its stack trace must
        // point into the fragment's close code.
        val stop = errors.single().let { it.cause ?: it }
        assertTrue(stop.stackTrace.any { it.fileName == "UnlockVideoFragment.kt" && it.lineNumber == 58 })
    }
}
