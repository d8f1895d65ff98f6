/*
 * Shows a full-screen WebView that opens the URL from a task object and sends a heartbeat once the
 * URL's handling is settled. The root WebView is created in onCreateRootView and must exist before
 * initLayout configures it and installs PageWebViewClient. onActivityCreated then asks the
 * client's UrlChecker whether to load the URL directly or to run it through
 * shouldOverrideUrlLoading. That path can reach pageLoadCallback, which sends a HeartbeatSender
 * and finishes the host activity.
 */
package app.flow.fragment2

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlinx.coroutines.launch

import app.base.BaseFragment
import lib.common.base.util.log.core.AccountRepository
import app.util.text.TextHelper as StringDecoder2
import app.ads.config2.TaskInfo
import app.ads.dialog.HeartbeatSender
import app.route.nav.FileDownloadListener
import app.router.core.UrlChecker
import app.feed.link.Callback2 as ValueConsumer
import platform.screen.host.ActivityFinisher
import app.util.text.TextHelper as StringDecoder

class WebViewFragment : BaseFragment() {

    companion object

    private lateinit var webView: WebView

    /**
     * Must be assigned before onActivityCreated runs, or the host is finished without loading
     * anything.
     */
    lateinit var urlSource: TaskInfo

    /**
     * Stays null until initLayout runs, and onActivityCreated treats null as not intercepted.
     */
    private var webClient: PageWebViewClient? = null

    private val pageLoadCallback = object : ValueConsumer<Int?> {
        override fun accept(integer: Int?) {
            AccountRepository.getLogger(StringDecoder2.decode(byteArrayOf(), 222))
                .log(StringDecoder.decode(byteArrayOf(), 227) + integer)
            // The checker result picks the heartbeat sequence: 0 gives 1, 2 gives 3, and null or
            // any other value keeps 2.
            var sequence = 2
            if (integer != null) {
                if (integer == 0) {
                    sequence = 1
                } else if (integer == 2) {
                    sequence = 3
                }
            }
            // The heartbeat is sent for every result, and then the host is finished if it
            // implements ActivityFinisher.
            HeartbeatSender(urlSource).apply { this.sequence = sequence }.run()
            (activity as? ActivityFinisher)?.finish()
        }
    }

    override fun initLayout() {
        webView.apply {
            settings.apply {
                blockNetworkImage = false
                useWideViewPort = true
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // The client is kept in a field so that onActivityCreated can reach its
            // urlInterceptor.
            webClient = PageWebViewClient(pageLoadCallback).also { webViewClient = it }
            webChromeClient = WebChromeClient()
            setDownloadListener(FileDownloadListener())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returning here stops the code from reading url on an unset lateinit, which would throw.
        if (!::urlSource.isInitialized) {
            (activity as? ActivityFinisher)?.finish()
            return
        }

        val url = urlSource.url
        val client = webClient
        val intercepted = if (client != null) {
            // An unparsable URL is passed on to the checker as null
            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                null
            }
            client.urlInterceptor.check(uri)
        } else {
            false
        }
        // A URL the checker accepts loads at once. Otherwise the client's override logic runs in
        // the fragment's coroutine scope and may end in pageLoadCallback.
        if (intercepted) {
            webView.loadUrl(url)
        } else {
            scope.launch {
                webClient?.shouldOverrideUrlLoading(webView, url)
            }
        }
    }

    /**
     * Returns 0 because the root view is built in code, not inflated from a layout.
     */
    override fun getLayoutRes() = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return WebView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }.also { webView = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against the case where the root view was never created.
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.destroy()
        }
    }

    private class PageWebViewClient(private val urlHandler: ValueConsumer<Int?>) : WebViewClient() {

        /**
         * Stores whether the checker accepted the uri it passed back to this callback while
         * checkUrl ran.
         */
        private inner class UrlCallback : ValueConsumer<Uri?> {
            var handled = false
            override fun accept(uri: Uri?) {
                handled = urlInterceptor.check(uri)
            }
        }

        private val urlCallback = UrlCallback()
        val urlInterceptor: UrlChecker

        init {
            urlInterceptor = UrlChecker(urlCallback)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            AccountRepository.getLogger(StringDecoder2.decode(byteArrayOf(), 89))
                .log(StringDecoder2.decode(byteArrayOf(), 222) + url)
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            AccountRepository.getLogger(StringDecoder2.decode(byteArrayOf(), 24))
                .log(StringDecoder2.decode(byteArrayOf(), 242) + url)
            if (view != null && url != null) {
                // Resets the flag so that an earlier navigation's result cannot count for this
                // url.
                urlCallback.handled = false
                val checkerResult = urlInterceptor.checkUrl(url)
                // The WebView's default handling runs only for a nonzero result with the callback
                // flag set. Any other case hands the result to urlHandler and returns true; for
                // example, a result of 0 ends as sequence 1.
                if (checkerResult != 0 && urlCallback.handled) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                urlHandler.accept(checkerResult)
            }
            // A null view or url also returns true, without notifying urlHandler.
            return true
        }

        /**
         * This request-based overload only logs and defers to the default, so the checker runs
         * only through the String overload, which the fragment calls directly.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            AccountRepository.getLogger(StringDecoder2.decode(byteArrayOf(), 221))
                .log(StringDecoder.decode(byteArrayOf(), 28) + request?.url?.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
