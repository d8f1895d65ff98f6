/*
 * Removes every child view from the given web view when run.
 */
package ads.overlay.view

import android.webkit.WebView

class RemoveViewsTask(val webView: WebView) : Runnable{
    override fun run() {
        webView.removeAllViews()
    }
}
