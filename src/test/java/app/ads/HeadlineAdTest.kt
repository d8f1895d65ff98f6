/*
 * Hands placeholder Pangle ad objects (TTSplashAd, TTNativeExpressAd) to the headline callbacks,
 * and data objects to the VIMedia native views. It then checks the ADParam fields they set: shown,
 * clicked, openResult, status and load errors. Timed behaviour is driven by advancing the
 * Robolectric main looper clock, not by waiting. One Activity is built per test instance, and
 * host() puts a new content frame in place for each view under test. ADManager, NativeAdManager
 * and ADParam.splashEvents are reached through the class, so values are compared relative to what
 * they held before.
 */
package app.ads

import ad.mix.banner.AdSlotConfig
import ad.mix.banner.MixNativeBannerView
import ad.mix.banner.NativeSplashView
import android.graphics.Bitmap
import app.ad.mix.core.AdHost
import ad.mix.banner.NativeAdCloseListener
import ad.mix.banner.NativeAdManager
import ad.mix.banner.NativeAdView
import ad.nativeview.impl.NativeClickListener
import ad.nativeview.impl.NativeRenderer
import ad.timeout.AdSessionTracker
import android.app.Activity
import android.view.View
import com.vimedia.ad.common.ADManager
import sdk.ad.mix.report.DownloadTask
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.ad.dao.AdItemDao
import app.headline.ad.ConfigHolder
import app.headline.ad.DislikeCallback
import app.headline.ad.ExpressAdListener
import app.headline.ad.ModelAdManager
import app.headline.ad.ModelExpressAdListener
import app.headline.ad.NativeAdListener
import app.headline.ad.SearchViewModel
import app.headline.ad.SplashManager
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.cleancore.db.JunkDatabase
import com.vimedia.ad.common.ADParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The Pangle (headline) adapter's callbacks and the VIMedia native views. Nothing in the build calls them (the
 * adapter is the SDK's): each test hands the placeholder ad to them as the adapter would.
 */
@RunWith(RobolectricTestRunner::class)
class HeadlineAdTest {
    /**
     * Advances the main looper clock by ms and runs what falls due. The default of 0 runs only
     * what is already due.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Each call replaces the activity's content with a new frame, detaching the previous one.
     */
    private fun host(): FrameLayout = FrameLayout(activity).also { activity.setContentView(it) }

    @Test
    fun splashShowsThePlaceholderAndClosesOnSkipOrTimeOver() {
        val manager = SplashManager()
        // The root and splash container are set before showSplashAd, with the container inside the
        // root.
        manager.rootView = RelativeLayout(activity)
        manager.splashContainer = FrameLayout(activity).also { manager.rootView.addView(it) }
        host().addView(manager.rootView)
        val param = ADParam("splash").also { manager.currentParam = it }
        val skipped = TTSplashAd(activity)
        manager.showSplashAd(skipped)
        idle()
        assertTrue(param.shown && manager.shown)
        skipped.getSplashView().performClick()
        assertTrue(param.clicked)
        // Skipping closes the param with openResult true and stores "onAdSkip" as the skip reason
        // under its id.
        skipped.skip()
        idle()
        assertEquals(true, param.openResult)
        assertEquals(ADParam.ADItemStaus_Closed, param.status)
        assertEquals("onAdSkip", manager.skipReasons.get(param.id))
        // no current param: the time-over closes the root view
        manager.currentParam = null
        // With no current param, advancing by TTSplashAd.SHOW_MS lets the splash time out, and the
        // manager drops its root view.
        manager.showSplashAd(TTSplashAd(activity))
        idle(TTSplashAd.SHOW_MS)
        assertNull(manager.rootView)
        assertTrue(ADParam.splashEvents.contains("headline SHOW "))
        // a native splash (NativeAdListener on its ConfigHolder): shown, clicked
        val holder = ConfigHolder().apply { adParam = ADParam("splash") }
        // The listener accepts null ad views. Show and click are recorded on both the holder and
        // its param.
        NativeAdListener(holder).onAdShow(null)
        NativeAdListener(holder).onAdClicked(null, null)
        assertTrue(holder.shown && holder.adParam.shown && holder.adParam.clicked)
    }

    @Test
    fun expressPlaqueRendersShowsAndIsReleasedOnDismissOrDislike() {
        val owner = SearchViewModel()
        val param = ADParam("plaque")
        val ad = TTNativeExpressAd(activity)
        // The loaded ad is rendered on the looper, so idle runs before the status is checked.
        ExpressAdListener(owner, param).onNativeExpressAdLoad(listOf(ad))
        idle()
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.status)
        // The listener keeps the ad's view in owner.viewMap under the param id. Attaching it marks
        // the param and the owner shown.
        host().addView(owner.viewMap.get(param.id))
        assertTrue(param.shown && owner.showStatus.get(param.id))
        // Dismissing gives openResult true, destroys the ad and detaches its view.
        ad.dismiss()
        assertEquals(true, param.openResult)
        assertTrue(ad.destroyed && ad.view.parent == null)
        // a dislike reason drops a second one
        val second = ADParam("plaque")
        val ad2 = TTNativeExpressAd(activity)
        ExpressAdListener(owner, second).onNativeExpressAdLoad(listOf(ad2))
        idle()
        // A dislike selection destroys the ad and closes its param.
        DislikeCallback(owner, second).onSelected(0, "", false)
        assertTrue(ad2.destroyed && second.status == ADParam.ADItemStaus_Closed)
        // an empty answer fails the load
        val empty = ADParam("plaque")
        // An empty ad list fails the load with "Data is null".
        ExpressAdListener(owner, empty).onNativeExpressAdLoad(emptyList())
        assertEquals("Data is null", empty.loadError.message)
    }

    @Test
    fun expressAdAsNativeDataIsRegisteredShownAndDestroyedByPosition() {
        val models = ModelAdManager()
        val param = ADParam("msg")
        val ad = TTNativeExpressAd(activity)
        ModelExpressAdListener(models, param).onNativeExpressAdLoad(listOf(ad))
        idle()
        // The express ad is wrapped as an AdSlotConfig with render type "model". Its width param
        // is stored as a float's string.
        val data = param.nativeData as AdSlotConfig
        assertEquals("model", data.renderType)
        assertEquals("640.0", param.params["width"])
        // the native view takes the data; its renderer registers the container and the click views
        val view = NativeAdView(activity, data)
        host().addView(view)
        // The renderer's result registers the container view in models.adViews under the param id.
        NativeRenderer(data).onResult(view, listOf<View>(view))
        assertEquals(view, models.adViews.get(param.id))
        val manager = NativeAdManager.getInstance()
        // Entered by hand, keyed by a param whose position "msg" destroyByPosition matches.
        manager.adViewMap[param] = view
        view.setOnCloseListener(NativeAdCloseListener(manager, data))
        // Destroying by position removes the view, empties the map, closes the param and destroys
        // the underlying ad.
        manager.destroyByPosition("msg")
        assertTrue(view.parent == null && manager.adViewMap.isEmpty())
        assertEquals(ADParam.ADItemStaus_Closed, param.status)
        assertTrue(ad.destroyed)
    }

    @Test
    fun nativeClickReportsAClickAndTheStatsLookupStopsAtTheJunkDatabase() {
        val statuses = mutableListOf<AdStatus>()
        val tracker = object : AdSessionTracker("slot") {
            override fun checkStatus(status: AdStatus, detail: String) { statuses.add(status) }
        }
        // A click with no view still reports CLICK to the tracker once the looper runs.
        NativeClickListener(tracker).onClick(null)
        idle()
        assertEquals(listOf(AdStatus.CLICK), statuses)
        // opening the database runs its hidden schema SQL (JunkDatabase_Impl.java:33), before the lookup's own hidden query
        val e = runCatching { AdItemDao(JunkDatabase.getInstance()).findByKey("k") }.exceptionOrNull()!!
        assertTrue(e.stackTrace.any { it.fileName == "JunkDatabase_Impl.java" && it.lineNumber == 33 })
        assertTrue(e.stackTrace.any { it.fileName == "AdItemDao.java" })
    }

    @Test
    fun mixBannerBindsThePlaceholderDataAndClosesThroughTheAdManager() {
        val param = ADParam("banner")
        val data = AdSlotConfig("", param).apply { mTitle = "T"; mDesc = "D"; mIconUrl = "icon" }
        val banner = MixNativeBannerView(activity, data)
        host().addView(banner)
        val report = DownloadTask()
        // Binding fills the title and button, reports the "banner" position to the DownloadTask,
        // and sets openResult true.
        banner.bindData(data, report)
        assertEquals("T", banner.titleView.text.toString())
        assertEquals("\u7acb\u5373\u67e5\u770b", banner.dialogButton.text.toString())
        assertEquals(listOf("banner"), report.reports)
        assertEquals(true, param.openResult)
        // the icon comes from the image loader: the media shows
        idle()
        assertEquals(View.VISIBLE, banner.mediaContainer.visibility)
        assertTrue(data.bigBitmap != null)
        banner.dialogButton.performClick()
        assertTrue(param.clicked)
        // bannerCloses lives on the ADManager singleton, so the test checks for one more than
        // before the click.
        val closes = ADManager.getInstance().bannerCloses
        banner.closeButton.performClick()
        assertEquals(closes + 1, ADManager.getInstance().bannerCloses)
    }

    @Test
    fun nativeSplashShowsItsImageCountsDownFourSecondsAndCloses() {
        val param = ADParam("splash")
        // A 200×200 bitmap gives the splash its image without the loader.
        val data = AdSlotConfig("", param).apply { mTitle = "T"; bigBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888) }
        val splash = NativeSplashView(activity, data)
        val frame = host()
        // AdHost attaches the splash view to the test's frame.
        splash.show(param, AdHost { view, _ -> frame.addView(view) })
        assertTrue(splash.parent == frame && param.shown)
        // After 1 s the skip label shows the countdown. After a further 3.1 s, 4.1 s in all, the
        // splash has removed itself and closed.
        idle(1000)
        assertEquals("\u8df3\u8fc74s", splash.skipView.text.toString())
        idle(3100)
        assertTrue(splash.parent == null && param.openResult == true)
        assertEquals(ADParam.ADItemStaus_Closed, param.status)
        // skipping closes it at once
        val second = ADParam("splash")
        val skipped = NativeSplashView(activity, AdSlotConfig("", second).apply { bigBitmap = data.bigBitmap })
        skipped.show(second, AdHost { view, _ -> frame.addView(view) })
        // A skip click closes at once, without advancing the clock.
        skipped.skipView.performClick()
        assertTrue(skipped.parent == null && second.status == ADParam.ADItemStaus_Closed)
    }
}
