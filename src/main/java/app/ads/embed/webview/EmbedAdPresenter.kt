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
        ActivityUtils.findActivity(container.context) ?: kotlin.run {
            LockSettings.instance.getTertiaryStore()
                .error(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 128) + container.context?.javaClass?.name
                )
            return
        }
        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            container.setPadding(ImageSizeHelper.horizontalPadding(), 0, ImageSizeHelper.horizontalPadding(), 0)
        }
        // 就地还原加密的字符串
        val bytes = byteArrayOf()
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (253 xor bytes[0].toInt()).toByte()
        val adKey = String(bytes, ooOoo0Oo.o0OO0o00.o0oo0Oo.o0oo0Oo)
        AdLoader.get().loadAd(
            adKey,
            HostFactory.of(container),
            callback = CloseOnResultConsumer(closeable),
        )
    }
}
