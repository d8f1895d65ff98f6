package app.route.nav

import android.webkit.ValueCallback

/** Receives the result of the script WebViewModel runs in a loaded page; nothing reads that result. */
class AppPrefs(val viewModel: WebViewModel) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}
