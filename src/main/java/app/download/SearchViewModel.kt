package app.download

import android.app.DownloadManager
import android.content.Context
import app.file.util.ContextHolder
import lib.common.base.util.log.core.AccountRepository

/** What the downloader takes from the app: its context, the system DownloadManager, its log and its tasks. */
object SearchViewModel {
    val provider = Provider()

    class Provider {
        fun context(): Context = ContextHolder.context

        fun downloadManager(): DownloadManager = context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        fun logger(): AccountRepository.StringLogger = AccountRepository.getLogger("WebDownloader")

        /** The download [id] while the DownloadManager still holds it, else null. */
        fun findTask(id: Long): Long? =
            downloadManager().query(DownloadManager.Query().setFilterById(id))?.use { if (it.moveToFirst()) id else null }

        fun cancelTask(task: Long?) {
            if (task != null) downloadManager().remove(task)
        }
    }
}
