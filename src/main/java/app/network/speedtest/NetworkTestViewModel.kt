package app.network.speedtest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.result.NetworkResult
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Job

/** The speed test's state: progress (0-100), the running step and download, the measured result. */
class NetworkTestViewModel : ViewModel() {
    val progress = MutableLiveData(0f)
    val result = MutableLiveData<NetworkResult>()
    var job: Job? = null
    var downloadManager: NetworkDownloadManager? = null
    var shown = false

    fun prepareNetworkTest() {
        result.postValue(null)
    }

    suspend fun testSpeed(owner: LifecycleOwner): Boolean = GetTaskDataStep2(this, owner)()

    override fun onCleared() {
        downloadManager?.cancel()
    }
}
