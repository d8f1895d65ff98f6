/*
 * Contract WebView clients call into: a page-load hook with a script, and a lifecycle-aware
 * request hook.
 */
package app.route.nav

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.webkit.WebView

interface NavigationHandler {
    fun onPageLoad(webView: WebView, script: String)

    fun handleRequest(context: Context, lifecycleOwner: LifecycleOwner, webView: WebView)
}
