/*
 * Holds the state and wiring for an embedded WebView. setupWebView sets its options and installs
 * three pieces: a URL-filtering or plain page-load client (both built on BaseWebViewClient with
 * the same NavigationHandler), a download listener, and a chrome client. The chrome client reports
 * progress, runs the given script at full progress and opens a file picker. Loading state,
 * progress and the URL to open are published as Event values in LiveData. requestUrl stores a URL
 * that loadPendingUrl later opens, so it must be called first for anything to load.
 */
package app.route.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import OooOoo.ooO0OO0O.o0oo0Oo
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.base.AppComponentHolder
import app.base.event.Event
import app.router.core.UrlChecker
import app.util.text.TextHelper
import java.util.Locale
import io.reactivex.rxjava3.functions.Consumer

class WebViewModel : ViewModel() {
    /**
     * Starts as true, so observers treat the page as loading before any client reports;
     * PageLoadClient updates it.
     */
    val loadingState = MutableLiveData<Event<Boolean>>(Event.ValueEvent(true))
    val progress = MutableLiveData<Event<Int>>(
        Event.NamedValueEvent(app.util.text.TextHelper.decode(byteArrayOf(), 2), null)
    )
    val pendingUrl = MutableLiveData<Event<String>>(
        Event.NamedValueEvent(app.util.text.TextHelper.decode(byteArrayOf(), 23), null)
    )
    /**
     * Set by onShowFileChooser and kept for whoever handles the chooser result; nothing here
     * clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri?>?>? = null
    /**
     * Request code sent with the chooser intent, so the activity result can be matched to this
     * request.
     */
    val fileChooserRequestCode = 36865
    /**
     * PageLoadClient lets the WebView load only URLs whose scheme is listed here; with the list
     * empty, every URL that has a scheme is cancelled there.
     */
    val blockedSchemes = listOf<String>()

    fun setupWebView(
        webView: WebView, pageUrl: String?, handler: NavigationHandler?, enableUrlFilter: Boolean
    ) {
        val settings = webView.getSettings()
        webView.getSettings().setBlockNetworkImage(false)
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        // LOAD_NO_CACHE makes every load go to the network instead of using cached responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // enableUrlFilter picks the client: UrlFilterClient routes each navigation through
        // UrlChecker, while PageLoadClient decides by scheme and also reports loading state.
        webView.setWebViewClient(if (enableUrlFilter) UrlFilterClient(handler) else PageLoadClient(handler))
        webView.setDownloadListener(FileDownloadListener())

        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress 100 is posted as a plain ValueEvent and any lower value as a
                // ProgressEvent, e.g. 40 becomes ProgressEvent(40).
                if (newProgress == 100) {
                    progress.setValue(Event.ValueEvent(100))
                    // Once the page has finished loading, run the page script if one was given.
                    if (!pageUrl.isNullOrEmpty()) {
                        var script: String = pageUrl
                        // pageUrl is evaluated as JavaScript; text lacking the decoded substring
                        // is first rebuilt through TextHelper.appendDecoded.
                        if (!script.contains(app.util.text.TextHelper.decode(byteArrayOf(), 228))) {
                            script = TextHelper.appendDecoded(byteArrayOf(), 150, StringBuilder(), script)
                        }
                        webView.evaluateJavascript(script, AppPrefs(this@WebViewModel))
                    }
                } else {
                    progress.setValue(Event.ProgressEvent(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                valueCallback: ValueCallback<Array<Uri?>?>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored before the picker opens; returning true tells the WebView this request is
                // taken over, so the callback must later receive the chosen files or null.
                this@WebViewModel.filePathCallback = valueCallback
                // Both !! operators throw if the WebView is null or findActivity returns null.
                val activity = app.feed.callback.ActivityUtils.findActivity(webView!!.getContext())!!
                val intent =
                    Intent(app.util.text.TextHelper.decode(byteArrayOf(), 116))
                intent.addCategory(app.util.text.TextHelper.decode(byteArrayOf(), 234))
                intent.setType(app.util.text.TextHelper.decode(byteArrayOf(), 251))
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(intent, app.util.text.TextHelper.decode(byteArrayOf(), 231)),
                        fileChooserRequestCode
                    )
                } catch (e: Exception) {
                    // A failed launch only shows a short toast; the method still returns true and
                    // filePathCallback stays set.
                    val toast = Toast.makeText(
                        AppComponentHolder.baseAppComponent.context(),
                        app.util.text.TextHelper.decode(byteArrayOf(), 23),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                return true
            }
        })
    }

    fun loadPendingUrl(webView: WebView) {
        // getWebViewClient exists only from API 26, so on older devices requestCount is not reset
        // before loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val client = webView.getWebViewClient()
            if (client is BaseWebViewClient) {
                client.requestCount = 0
            }
        }
        // A null value leaves the WebView untouched.
        val url = pendingUrl.getValue()?.value
        if (url != null) {
            webView.loadUrl(url)
        }
    }

    fun requestUrl(url: String) {
        pendingUrl.setValue(Event.ValueEvent(url))
    }


    inner class PageLoadClient(handler: NavigationHandler?) : BaseWebViewClient(handler) {
        override fun onLoadingStateChanged(view: WebView?, url: String?, isLoaded: Boolean) {
            // Both branches post true; they differ only in event type, so observers must tell
            // start from finish by the kind of Event.
            if (!isLoaded) {
                loadingState.setValue(Event.ValueEvent(true))
            } else {
                loadingState.setValue(
                    Event.NamedValueEvent(
                        app.util.text.TextHelper.decode(byteArrayOf(), 227), true
                    )
                )
            }
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            // A missing view or URL cancels the navigation; a URL without a scheme, such as a
            // relative one, is left to the WebView.
            if (webView == null || url == null) return true
            val scheme = Uri.parse(url).getScheme()
            if (scheme == null) return false
            // Only schemes in the list are left to the WebView itself.
            return !blockedSchemes.contains(scheme.lowercase(Locale.getDefault()))
        }
    }


    inner class UrlFilterClient(handler: NavigationHandler?) :
        BaseWebViewClient(handler) {
        val urlCallback = UrlCheckCallback()
        val urlChecker = UrlChecker(urlCallback)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) {
                return true
            }
            // Reset before each check so a result left from an earlier URL cannot let this one
            // through; if the checker does not call back during checkUrl, the URL stays blocked.
            this.urlCallback.shouldLoad = false
            // The checker reports through urlCallback whether the URL may be loaded.
            if (urlChecker.checkUrl(url) != 0 && this.urlCallback.shouldLoad) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }

        inner class UrlCheckCallback : Consumer<Any> {
            var shouldLoad: Boolean = false

            override fun accept(value: Any) {
                // The value must be a Uri; any other type throws ClassCastException here.
                this.shouldLoad = urlChecker.isAllowed(value as Uri)
            }
        }
    }
}
