/*
 * Shows an embedded ad inside a given container. It first checks that the container's context
 * leads to an activity and adds horizontal padding for inner-embed ads. It then asks AdLoader to
 * load the ad under a decoded key, hosted in the container. CloseOnResultConsumer closes the
 * passed Closeable when the ad closes or fails.
 */
package app.ads.embed.webview

import android.view.ViewGroup
import app.flow.coroutines.LockSettings
import ad.splash.wrapper.AdLoader
import ui.host.impl.HostFactory
import app.base.ImageSizeHelper
import app.feed.callback.ActivityUtils
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable

class EmbedAdPresenter : EmbedAdDisplayAdapter.DisplayCallback {

    override fun displayAd(
        container: ViewGroup,
        closeable: Closeable?,
        type: EmbedAdDisplayAdapter.EmbedAdType
    ) {
        // If no activity is found, it logs the context's class name and returns without loading
        // any ad.
        ActivityUtils.findActivity(container.context) ?: kotlin.run {
            LockSettings.getTertiaryStore()
                .error(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 128) + container.context?.javaClass?.name
                )
            return
        }
        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            // Only inner-embed containers get the side padding, with zero top and bottom.
            // Bottom-box containers keep their own padding.
            container.setPadding(ImageSizeHelper.horizontalPadding(), 0, ImageSizeHelper.horizontalPadding(), 0)
        }
        // 就地还原加密的字符串
        val bytes = byteArrayOf()
        val adKey = app.util.text.TextHelper.decode(bytes, 253)
        AdLoader.getInstance().loadAd(
            adKey,
            HostFactory.of(container),
            event = CloseOnResultConsumer(closeable),
        )
    }
}
