package app.router.core

import android.net.Uri
import app.feed.link.Callback2

/**
 * Sorts the addresses a web page opens (WebViewFragment): [check] is true for a web (http, https) address;
 * [checkUrl] gives 0 for no address, 2 for another scheme, and 1 for a web address, which it first hands to
 * [callback].
 */
class UrlChecker(private val callback: Callback2<Uri?>) {
    /** WebViewModel's filter hands its Rx consumer. */
    constructor(consumer: io.reactivex.rxjava3.functions.Consumer<Any>) : this(Callback2 { if (it != null) consumer.accept(it) })

    /** Whether a web page may load [uri] itself: a web address. */
    fun isAllowed(uri: Uri?): Boolean = check(uri)

    fun check(uri: Uri?): Boolean {
        val scheme = uri?.scheme?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }

    fun checkUrl(url: String): Int {
        val uri = Uri.parse(url)
        if (url.isEmpty() || uri.scheme == null) return 0
        if (!check(uri)) return 2
        callback.accept(uri)
        return 1
    }
}
