/*
 * Registers the "card_ad" position in CoreManager's ADConfig and fires Launcher's config-success
 * callback. It then waits until RequestBuilder holds a request for that position. Next it loads
 * the ad through AdLoader with each renderer into its own FrameLayout. For renderers with a media
 * container, the placeholder's TextView must end up inside that container; for the tip renderers,
 * only one card must be added. FullAdHolder is expected to fail in the looper while Lottie parses
 * its animation.
 */
package app.ads

import ad.splash.wrapper.AdLoader
import ad.splash.wrapper.RequestBuilder
import ads.nativeview.FullAdHolder
import ads.nativeview.NewsAdHolder
import ads.nativeview.SimpleNativeAdRenderer
import ads.nativeview.TipNativeAdRenderer
import ads.nativeview.TipWhiteAdHolder
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.dialog.R
import app.feed.link.Callback2
import app.launch.Launcher
import app.sdk.core.manager.CoreManager
import app.wifi.launchMain
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.host.impl.HostFactory
import java.util.concurrent.TimeUnit

/** The native-ad renderers draw their card and put the placeholder ad into the card's media container. */
@RunWith(RobolectricTestRunner::class)
class NativeRendererTest {
    /**
     * Advances the main looper clock by ms and runs the tasks that fall due.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun renderersPutThePlaceholderAdIntoTheirCard() {
        val activity = launchMain()
        // The new ADPosition is added to the config's o00ooO0O list so a request can be built for
        // "card_ad".
        CoreManager.shared().adConfig = ADConfig().apply { o00ooO0O.add(ADConfig.ADPosition("card_ad", "msg", "key_card_ad")) }
        // A successful ad-config callback is what makes Launcher build requests from adConfig.
        Launcher.instance.ConfigListener().onConfig(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s, idling 10 ms of looper time and sleeping 10 ms of real time each
        // turn.
        while (RequestBuilder.getInstance().getRequest("card_ad") == null && System.currentTimeMillis() < end) { idle(10); Thread.sleep(10) }
        // Maps each renderer to the view id of the container its card puts the ad media into.
        val withMedia = mapOf(SimpleNativeAdRenderer() to R.id.ad_container, NewsAdHolder() to R.id.container,
            ad.template.holder.CardBtnImageHolder() to R.id.container, ad.template.holder.TwoBtnImageHolder() to R.id.container,
            app.ads.template.view.ImageTextAdHolder() to R.id.container, app.ads.template.view.MediaAdHolder() to R.id.container,
            app.ui.view.ModelItemViewHolder() to R.id.container_layout) // AdViewFactory's renderer for viewType 4 (it is out: abstract)
        for ((renderer, media) in withMedia) {
            val group = FrameLayout(activity)
            AdLoader.getInstance().loadAdWithSize("card_ad", HostFactory.of(group), activity, renderer, consumer = Callback2 { })
            idle(1000)
            // Walks card → media container → placeholder frame, whose first child is the TextView
            // labelled with the position.
            val slot = group.getChildAt(0).findViewById<ViewGroup>(media)!!.getChildAt(0) as FrameLayout
            assertEquals("AD card_ad", (slot.getChildAt(0) as TextView).text)
        }
        // These renderers are only checked for adding a single card to the host.
        for (renderer in listOf(TipNativeAdRenderer(), TipWhiteAdHolder(), ad.template.holder.MiniTileHolder())) {
            val group = FrameLayout(activity)
            AdLoader.getInstance().loadAdWithSize("card_ad", HostFactory.of(group), activity, renderer, consumer = Callback2 { })
            idle(1000)
            assertEquals(1, group.childCount)
        }
        // the full card's animation name is a hidden string (FullAdHolder.kt:34): Lottie can't parse it and throws
        AdLoader.getInstance().loadAdWithSize("card_ad", HostFactory.of(FrameLayout(activity)), activity, FullAdHolder(), consumer = Callback2 { })
        var error: IllegalStateException? = null
        val until = System.currentTimeMillis() + 5000
        // The looper rethrows the failure from queued work. It is caught here, with polling for up
        // to 5 s.
        while (error == null && System.currentTimeMillis() < until) {
            try { idle(100) } catch (e: IllegalStateException) { error = e }
            Thread.sleep(20)
        }
        // If no error came, the message is null and the assertion fails.
        assertEquals("Unable to parse composition", error?.message)
    }
}
