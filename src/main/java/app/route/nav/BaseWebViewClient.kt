package app.route.nav

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/** The web page's client (WebViewModel): tells [onLoadingStateChanged] when a page starts and finishes loading. */
open class BaseWebViewClient(val handler: NavigationHandler?) : WebViewClient() {
    var requestCount = 0

    open fun onLoadingStateChanged(view: WebView?, url: String?, isLoaded: Boolean) {}

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onLoadingStateChanged(view, url, false)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onLoadingStateChanged(view, url, true)
    }
}
