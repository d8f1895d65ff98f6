/*
 * Routed service that chooses a navigation handler for each URL. A URL equal to the decoded
 * constant gets an EmbedWebClient, and every other URL gets a handler that does nothing.
 */
package app.ads.embed.webview

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.webkit.WebView
import app.route.nav.NavigationHandler
import app.util.text.TextHelper as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer

@Route(path = "/pipeext/web/interrupt")
class WebViewInterruptService : WebViewInterruptServer {

    /**
     * Needs no setup. The context is ignored.
     */
    override fun init(context: Context) {
    }

    override fun createInterrupter(url: String): NavigationHandler {
        return when (url) {
            StringDecoder.decode(byteArrayOf(), 145) -> {

                // Built with defaults, so jsCallEnabled is false and onPageLoad returns at once.
                EmbedWebClient()
            }

            else -> {
                EmptyWebViewCallback()
            }
        }
    }

    /**
     * Both callbacks are empty, so pages routed here load with no added behaviour.
     */
    class EmptyWebViewCallback : NavigationHandler {
        override fun onPageLoad(webview: WebView, pageUrl: String) {
        }

        override fun handleRequest(context: Context, owner: LifecycleOwner, webview: WebView) {
        }
    }
}
