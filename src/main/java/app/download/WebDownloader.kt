/*
 * Exposes an IDownloader at a router path. init must run first to create the DownloadWatcher and
 * register it for two broadcast actions. download then derives a task key, fetches the stored
 * value for it and passes that value to DownloadStarter.
 */
package app.download

import android.content.Context
import android.content.IntentFilter
import app.util.text.TextHelper as StringDecoder
import app.zenretra.room.DownloadTask
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import okio.ByteString.Companion.toByteString
import app.util.text.TextHelper as StringCipher
import support.tasks.execute

@Route(path = "/extsrv/downloader")
class WebDownloader : IDownloader {
    lateinit var watcher: DownloadWatcher

    override fun init(context: Context?) {
        // A null context or an already created watcher makes init a no-op.
        if (context != null && !::watcher.isInitialized) {
            watcher = DownloadWatcher(context)
            // Register the receiver only once
            if (watcher.registered.compareAndSet(false, true)) {
                val filter = IntentFilter()
                filter.addAction(StringDecoder.decode(byteArrayOf(), 73))
                filter.addAction(StringCipher.decode(byteArrayOf(), 10))
                watcher.context.registerReceiver(watcher, filter)
            }
        }
    }

    override fun download(url: String) {
        val prefix = StringDecoder.decode(byteArrayOf(), 44)
        url.hashCode()
        val bytes = byteArrayOf()
        val key = DownloadTask.deriveName(prefix, bytes.toByteString().hex())
        // The key is also passed as the app name, so DownloadStarter records the new download id
        // under the same key that this fetch reads.
        DownloadTask.store.downloadTaskDao().fetch(key).execute(onResult = DownloadStarter(url, key))
    }
}
