/*
 * Listens to a speed-test download and reports progress to NetworkTestViewModel. Progress calls
 * are throttled through the shared lastUpdateTime holder and turned into a bytes-per-second value
 * posted as result code 0. A failure sets code -1 with the message, and both finishing and failing
 * stop the download manager. Only onClose resumes the suspended caller.
 */
package app.network.speedtest

import app.util.text.TextHelper as ByteStrings
import androidx.lifecycle.LifecycleOwner as LiveChannel
import lib.common.base.util.log.core.AccountRepository as Logs
import app.net.progress.okhttp.ProgressListener
import app.net.result.NetworkResult
import app.util.text.TextHelper as StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class SpeedTestCallback(
    url: String,
    val lastUpdateTime: Ref.LongRef,
    val startTime: Long,
    val continuation: Continuation<Boolean>,
    val viewModel: NetworkTestViewModel,
    val progressChannel: LiveChannel
): ProgressListener {
    
    override fun update(taskId: Long, bytes: Long, total: Long) {
        val currentTime = System.currentTimeMillis()

        // 每 50ms 最多处理一次进度回调
        if (currentTime - lastUpdateTime.element < 50) return
        lastUpdateTime.element = currentTime

        // This is the average since startTime, not the speed of the last interval. For example,
        // 2,000,000 bytes after 4,000 ms gives 2,000,000 / 4.0 = 500,000 B/s.
        val speed = (bytes / ((currentTime - startTime) / 1000f)).toLong()
        Logs.info(ByteStrings.decode(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 47) + speed)

        viewModel.result.postValue(NetworkResult(0, StringDecoder.decode(byteArrayOf(), 190), speed))
    }
    
    override fun onDone(isHaveNetwork: Boolean) {
        Logs.info(StringDecoder.decode(byteArrayOf(), 30), ByteStrings.decode(byteArrayOf(), 224))
        viewModel.downloadManager?.stop()
    }
    
    override fun onFailed(throwable: Throwable) {
        Logs.info(ByteStrings.decode(byteArrayOf(), 215), ByteStrings.decode(byteArrayOf(), 132))
        // This uses value rather than postValue, which LiveData allows only on the main thread.
        viewModel.result.value = NetworkResult(-1, throwable.message)
        viewModel.downloadManager?.stop()
    }
    
    override fun onClose() {
        // A continuation may be resumed only once, so a second onClose would throw.
        continuation.resume(true)
    }
    
}
