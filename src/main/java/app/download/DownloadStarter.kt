/*
 * Acts as a one-argument callback that starts or cancels a download for one URL and app name. An
 * empty id starts a DownloadManager request saved into the public Downloads directory, records the
 * returned download id in DownloadTask.store under the app name, logs it and shows a toast. A
 * non-empty id is read as an earlier download id, whose task is looked up and cancelled.
 */
package app.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.util.text.TextHelper as StringDecoder
import app.zenretra.room.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.text.TextHelper as StringCipher

class DownloadStarter(private val url: String, private val appName: String) : (String) -> Unit {
    override fun invoke(id: String) {
        // An empty id means no download is stored yet for this app name, so a new one is started.
        if (id.isEmpty()) {
            // Start
            // File name: the part after the last '/' that comes before the first '?'
            val file: String
            if (url.isEmpty()) {
                file = ""
            } else {
                var slash = -1
                var query = -1
                for (index in url.indices) {
                    val c = url[index]
                    if (c == '/') {
                        slash = index
                    } else if (c == '?') {
                        query = index
                        break
                    }
                }
                file = if (query != -1) url.substring(slash + 1, query) else url.substring(slash + 1)
            }
            val saveTo = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!saveTo.exists()) {
                saveTo.mkdirs()
            }
            // enqueue returns the id assigned by DownloadManager; it is stored as a string so that
            // a later call with that id cancels this task.
            val downloadId = SearchViewModel.provider.downloadManager().enqueue(
                DownloadManager.Request(Uri.parse(url)).setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
                ).setTitle(StringCipher.decode(byteArrayOf(), 254) + appName + "]"
                ).setDescription(StringCipher.decode(byteArrayOf(), 138)
                ).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file)
            )
            DownloadTask.store.put(appName, downloadId.toString())
            SearchViewModel.provider.logger()
                .info(
                    StringDecoder.decode(byteArrayOf(), 53) + appName + StringCipher.decode(byteArrayOf(), 23) +
                        url + StringDecoder.decode(byteArrayOf(), 31) + downloadId
                )
            // Toasts must be shown on the main thread, so the toast is posted there.
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(SearchViewModel.provider.context(), StringCipher.decode(byteArrayOf(), 228), Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            // A non-numeric id falls back to 0, so it and any zero or negative id are logged as
            // errors instead of being cancelled.
            val downloadId = id.toLongOrNull() ?: 0L
            if (downloadId > 0) {
                val task = SearchViewModel.provider.findTask(downloadId)
                SearchViewModel.provider.logger()
                    .debug(
                        StringDecoder.decode(byteArrayOf(), 191) + task + StringDecoder.decode(byteArrayOf(), 120) +
                            appName + StringDecoder.decode(byteArrayOf(), 55) + url +
                            StringDecoder.decode(byteArrayOf(), 144) + id
                    )
                SearchViewModel.provider.cancelTask(task)
            } else {
                SearchViewModel.provider.logger()
                    .error(
                        StringCipher.decode(byteArrayOf(), 88) + appName + StringCipher.decode(byteArrayOf(), 146) +
                            url + StringDecoder.decode(byteArrayOf(), 179) + id
                    )
            }
        }
    }
}
