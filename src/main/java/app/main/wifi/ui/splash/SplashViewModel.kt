/*
 * Publishes splash-screen progress as a percentage through LiveData, and cancels any stored
 * coroutine job when the ViewModel is cleared.
 */
package app.main.wifi.ui.splash

import androidx.lifecycle.MutableLiveData
import app.mvvm.base.ViewModelBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashViewModel : ViewModelBase() {
    var job : Job? = null
    val progress = MutableLiveData<Float>()

    override fun onCleared() {
        job?.let {
            it.cancel()
        }
    }

    /**
     * 页面中倒计时
     */
    suspend fun loadTimeout(duration : Long){
        // Polls about every 100 ms. For example, with a duration of 2000, an elapsed time of 500
        // posts 25f. A duration of 0 or less never enters the loop, so the division is never
        // reached.
        val begin = System.currentTimeMillis()
        delay(100)
        var elapsed = System.currentTimeMillis() - begin
        while (elapsed<duration){
            // postValue is used so this works even when the coroutine is not on the main thread.
            progress.postValue(100f*elapsed/duration)
            delay(100)
            elapsed = System.currentTimeMillis() - begin
        }
    }
}
