/*
 * Holds state for a startup check: the posted progress value, handles to its jobs so onCleared can
 * cancel them, and a flag that a timed wait polls.
 */
package app.eldatec

import androidx.lifecycle.MutableLiveData as LiveValue
import app.mvvm.base.ViewModelBase
import app.security.holders.LazyHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class EldaTecViewModel(val lazyHolder: LazyHolder) : ViewModelBase() {

    val progress: LiveValue<Float> = LiveValue<Float>()
    var startCheckJob: Job? = null
    var percentJob: Job? = null
    /**
     * Polled every 100 ms by waitAdLoadEnd, so a wait can end up to 100 ms after this turns true.
     */
    var adLoadEnded = false

    /**
     * 等待指定毫秒数超时前广告加载完成
     * @param ms 最大等待毫秒数
     * @return 是否在超时前加载完成
     */
    suspend fun waitAdLoadEnd(ms: Long) = withTimeoutOrNull(ms) {
        while (!adLoadEnded) delay(100)
        true
    } ?: false

    override fun onCleared() {
        percentJob?.cancel()
        startCheckJob?.cancel()
    }
}
