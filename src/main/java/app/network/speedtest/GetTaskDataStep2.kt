/*
 * Runs a download speed test. It restarts step one in the view model's scope, reads a JSON session
 * value listing test URLs and picks the Wi-Fi URL or a fallback. It then suspends while a
 * NetworkDownloadManager fetches that URL, and posts 60% progress afterwards. The earlier job and
 * download manager stored on the view model are cancelled before their replacements are stored.
 */
package app.network.speedtest

import androidx.lifecycle.LifecycleOwner
import app.util.text.TextHelper as o0oo0Oo
import app.util.text.TextHelper as StringDecoder
import app.config.online.SessionManager
import lib.common.base.util.log.core.AccountRepository as Logs
import app.net.progress.launchInScope
import app.scenes.model.NetworkUrls
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class GetTaskDataStep2( private val viewModel: NetworkTestViewModel, private val context: LifecycleOwner)  {
    suspend operator fun invoke(): Boolean {
        Logs.info(o0oo0Oo.decode(byteArrayOf(), 95)
            ,StringDecoder.StringDecryptor(byteArrayOf(), 165))

        // Cancels any earlier step-one job so repeated runs don't stack preparation work.
        viewModel.job?.cancel()
        viewModel.job = viewModel.launchInScope {
            GetTaskDataStep1( viewModel).invoke()
        }

        val baseUrls = SessionManager.getSessionValue(o0oo0Oo.decode(byteArrayOf(), 72))
        Logs.info( o0oo0Oo.decode(byteArrayOf(), 103)
            ,o0oo0Oo.decode(byteArrayOf(), 88)+baseUrls)

        var urls: NetworkUrls? = null
        // A parse failure is printed and leaves urls null, and a null urls gives a null url, which
        // leads to the fallback below.
        try {
            urls = Gson().fromJson(baseUrls, NetworkUrls::class.java)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        var url: String? = urls?.getWifiUrl()
        Logs.info( StringDecoder.StringDecryptor(byteArrayOf(), 128)
            ,StringDecoder.StringDecryptor(byteArrayOf(), 184)+url)

        if (url.isNullOrEmpty()){
            url = o0oo0Oo.decode(byteArrayOf(), 228)
        }
        Logs.info( StringDecoder.StringDecryptor(byteArrayOf(), 60)
            ,StringDecoder.StringDecryptor(byteArrayOf(), 41)+url)

        viewModel.downloadManager?.cancel()
        val begin = System.currentTimeMillis()
        val bytes = Ref.LongRef()
        bytes.element = 0L
        // Suspends until st is resumed, and st is handed only to SpeedTestCallback. If it is never
        // resumed, this step never returns. Fresh byte and time counters are made for every run.
        suspendCoroutine<Boolean> {st ->
            val manager = NetworkDownloadManager(context)
            val task = SpeedTestCallback(url, bytes, begin, st, viewModel, context)
            manager.task = task
            manager.running.set(true)
            val totalBytes = Ref.LongRef()
            totalBytes.element = 0L
            val totalTime = Ref.LongRef()
            totalTime.element = 0L
            manager.download(url, DownloadCallback(manager, totalBytes, totalTime))
            // Stored so that a later run can cancel this download first.
            viewModel.downloadManager = manager
        }
        viewModel.progress.postValue(60.0f)
        return true
    }

}
