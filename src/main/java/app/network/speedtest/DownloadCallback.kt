/*
 * Passes download progress, completion and failure to the task held by a NetworkDownloadManager,
 * and writes running totals into Ref.LongRef holders shared with the caller. Each call is skipped
 * while the manager's task is null.
 */
package app.network.speedtest

import app.net.progress.okhttp.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

class DownloadCallback(
    private val manager: NetworkDownloadManager,
    private val totalBytes: Ref.LongRef,
    private val totalTime: Ref.LongRef
) : ProgressListener {
    override fun update(bytesRead: Long, contentLength: Long, elapsed: Long) {
        totalBytes.element = bytesRead
        // Elapsed time is added only when the whole body has been read, so totalTime sums finished
        // downloads.
        if (bytesRead == contentLength) {
            totalTime.element += elapsed
        }
        manager.task?.update(bytesRead, totalBytes.element, totalTime.element)
    }

    override fun onDone(result: Boolean) {
        manager.task?.onDone(result)
    }

    override fun onFailed(e: Throwable) {
        manager.task?.onFailed(e)
    }

    override fun onClose() {
    }
}
