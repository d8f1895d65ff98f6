package app.news.web2

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.navigation.HomeTab

class PageWebViewClient(val model : WebViewModel) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        HomeTab.log(app.util.text.TextHelper.decode(byteArrayOf(), 77),
                app.util.text.TextHelper.decode(byteArrayOf(), 0))
        model.loading.put(false)  // loading has finished
        if (view != null)
            model.title.put(view.title)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        HomeTab.log(app.util.text.TextHelper.decode(byteArrayOf(), 48),
                app.util.text.TextHelper.decode(byteArrayOf(), 121))
        model.loading.put(true)  // loading has started
        model.errorVisible.put(true)  // no error -- yet
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        HomeTab.log(app.util.text.TextHelper.decode(byteArrayOf(), 161),
                app.util.text.TextHelper.decode(byteArrayOf(), 29))
        if (request != null && request.isForMainFrame) {
            model.errorVisible.put(false)  // there has been an error!
        }
    }

    // Loads every URL in this WebView itself
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        HomeTab.log(app.util.text.TextHelper.decode(byteArrayOf(), 255),
                app.util.text.TextHelper.decode(byteArrayOf(), 102) + url)
        if (view != null && url != null) {
            view.loadUrl(url)
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
