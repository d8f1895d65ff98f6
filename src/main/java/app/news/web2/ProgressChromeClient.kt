/*
 * Forwards each WebView progress update, from 0 to 100, into the model's progress LiveData.
 */
package app.news.web2

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(val model : WebViewModel) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        model.progress.value = newProgress
    }
}
