package app.news.web2

import android.webkit.WebView

import androidx.lifecycle.MutableLiveData as LiveValue
import app.core.api.base.ApiViewModel

/**
 * Holds WebView page state
 */
class WebViewModel : ApiViewModel() {
    // page title, set when a page has finished loading
    val title : LiveValue<String> = LiveValue()

    // loading progress reported by the WebChromeClient
    val progress : LiveValue<Int> = LiveValue()

    // true from page start until the page has finished loading
    val loading : LiveValue<Boolean> = LiveValue()

    // true when a page starts loading, false after an error on the main frame
    val errorVisible : LiveValue<Boolean> = LiveValue()

    /**
     * Loads the given url into the WebView.
     */
    fun loadUrl(webview: WebView, url: String) = webview.loadUrl(url)

    companion object {
        const val INITIAL_PROGRESS : Int = 0

        init {
            // decoded value is not used
            app.util.text.TextHelper.decode(byteArrayOf(), 87)
        }
    }
}
