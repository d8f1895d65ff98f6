package app.js.bridge.core

import android.webkit.WebView
import app.js.bridge.core.call.args.JsArgument
import com.vig.ads.embed.EmbedAdDisplayAdapter

/** Runs a JavaScript function (jsCode) in an article page with a payload, for the page's embedded-ad boxes. */
class JsBridge(val webView: WebView, val adapter: EmbedAdDisplayAdapter) {
    var jsCode: String = ""
    var payload: Any? = null

    val jsExecutor = JsExecutor()

    inner class JsExecutor {
        /** Calls the function with the argument in the page. */
        fun evaluate(code: String, argument: JsArgument) {
            webView.evaluateJavascript("($code)($argument)", null)
        }
    }
}
