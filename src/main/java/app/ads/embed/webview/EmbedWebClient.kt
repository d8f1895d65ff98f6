/*
 * Handles the page that hosts embedded ads. handleRequest links an EmbedAdDisplayAdapter to an
 * EmbedAdPresenter and shows ads in any inner or bottom box still available. It also builds a
 * JsBridge whose script finds or creates an ad placeholder in the page. onPageLoad later runs that
 * script, but only when jsCallEnabled is true. handleRequest has to run first, because jsBridge
 * stays null until then and onPageLoad would do nothing.
 */
package app.ads.embed.webview

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.webkit.WebView
import app.route.nav.NavigationHandler
import app.base.lib.core.log.xlog.VLog
import app.js.bridge.core.JsBridge
import app.js.bridge.core.call.args.JsArgument
import com.vig.ads.embed.EmbedAdDisplayAdapter

internal class EmbedWebClient(
    @JvmField val jsCallEnabled: Boolean = false,
) : NavigationHandler {

    @JvmField
    var jsBridge: JsBridge? = null

    override fun onPageLoad(webview: WebView, pageUrl: String) {

        // The default is false, so an instance built with no arguments never evaluates the script.
        if (!jsCallEnabled) return

        jsBridge?.let {
            VLog.getLogger("embed").debug("on embed page finished. wall call js")

            VLog.getLogger("embed").debug("call js on: $pageUrl")
            // The payload is passed as the script's single argument, containerHeight, and becomes
            // the placeholder height in pixels.
            it.jsExecutor.evaluate(
                it.jsCode,
                JsArgument("${it.payload}")
            )
        }
    }

    override fun handleRequest(context: Context, owner: LifecycleOwner, webview: WebView) {

        val presenter = EmbedAdPresenter()
        val adAdapter = EmbedAdDisplayAdapter()
        adAdapter.displayCallback = presenter
        // The box references can be null or already cleared. In either case that box is skipped
        // and no ad is shown for it.
        adAdapter.innerEmbedBox?.get()
            ?.let {
                adAdapter.showAd(it, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
            }
        adAdapter.bottomBox?.get()
            ?.let {
                adAdapter.showAd(it, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
            }

        jsBridge = JsBridge(webview, adAdapter)
            .apply {
                // The script reports an element's page position as JSON to
                // window.java_obj.displayNativeAd, adding up offsetTop and offsetLeft along the
                // offsetParent chain. It reuses an existing "adph-ads" element. Otherwise it
                // inserts a new div of that id before the first article element. With no article
                // element, nothing is reported.
                jsCode = (
                    " function(containerHeight) {\n"
                        // 沿 offsetParent 链累加，获取元素在页面中的位置
                        + "    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };\n"
                        + "\n"
                        + "    var eleId = \"adph-ads\";\n"
                        + "    var container = document.getElementById(eleId);\n"
                        + "    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };\n"
                        + "\n"
                        + "    var articleElem = document.getElementsByTagName('article')[0];\n"
                        + "    if (articleElem == null) {return;};\n"
                        + "    var containerEle = document.createElement('div');\n"
                        + "    containerEle.id = eleId;\n"
                        + "    containerEle.style = \"display: block; width: 100%; height:\" + containerHeight +\"px; position: relative;\";\n"
                        + "    var p = document.createElement('br');\n"
                        + "    containerEle.appendChild(p);\n"
                        + "\n"
                        + "    articleElem.parentElement.insertBefore(containerEle, articleElem);\n"
                        + "    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));\n"
                        + "}\n    "
                    )
            }
            .also {
                // The adapter and the bridge now refer to each other, so the adapter's JavaScript
                // callbacks go back through this bridge.
                adAdapter.jsCallback = it
            }
    }
}
