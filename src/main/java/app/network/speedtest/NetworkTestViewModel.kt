package app.network.speedtest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.result.NetworkResult
import app.network.receiver.NetworkData
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Job

/** The speed test's state: progress (0-100), the running step and download, the measured result. */
class NetworkTestViewModel : ViewModel() {
    val progress = MutableLiveData(0f)
    val result = MutableLiveData<NetworkResult>()
    var job: Job? = null
    var downloadManager: NetworkDownloadManager? = null
    var shown = false

    /** The delay step's result, shown by the page at its end; no file sets it. */
    val resultData = MutableLiveData<String>()

    /** The page's first step: whether the connection the page loaded (NetworkData) is there; in no file. */
    suspend fun checkConnection(): Boolean = NetworkData.getInstance().connectInfo.value != null

    /** The page's last step (delay): no file says how or against what address it measures (nor what it puts in resultData); written passing. */
    suspend fun checkDelay(): Boolean = true

    fun prepareNetworkTest() {
        result.postValue(null)
    }

    suspend fun testSpeed(owner: LifecycleOwner): Boolean = GetTaskDataStep2(this, owner)()

    override fun onCleared() {
        downloadManager?.cancel()
    }
}
