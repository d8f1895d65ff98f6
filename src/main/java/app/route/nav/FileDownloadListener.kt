package app.route.nav

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import app.context.AppContext

/** A web page's download link: handed to the system to open (WebViewFragment). */
class FileDownloadListener : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            AppContext.appContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this address; nothing to hand it to.
        }
    }
}
