package app.route.nav

import OooOoo.oo0o00Oo.o0OOoO0O_2
import android.content.Context
import android.webkit.WebView

interface NavigationHandler {
    fun onPageLoad(webView: WebView, script: String)

    fun handleRequest(context: Context, lifecycleOwner: o0OOoO0O_2, webView: WebView)
}
