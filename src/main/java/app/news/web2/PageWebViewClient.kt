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
        HomeTab.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 77),
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 0))
        model.loading.put(false)  // loading has finished
        if (view != null)
            model.title.put(view.title)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        HomeTab.log(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 48),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 121))
        model.loading.put(true)  // loading has started
        model.errorVisible.put(true)  // no error -- yet
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        HomeTab.log(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 161),
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 29))
        if (request != null && request.isForMainFrame) {
            model.errorVisible.put(false)  // there has been an error!
        }
    }

    // Loads every URL in this WebView itself
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        HomeTab.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 255),
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 102) + url)
        if (view != null && url != null) {
            view.loadUrl(url)
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
