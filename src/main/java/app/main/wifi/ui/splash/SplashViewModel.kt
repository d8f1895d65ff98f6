package app.main.wifi.ui.splash

import OooOoo.oo0o00Oo.ooOOOOOO_2
import app.mvvm.base.ViewModelBase
import oOooOoo0.o0oo0Oo.ooO00oO0
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oOOoOOO.o0oo0Oo

class SplashViewModel : ViewModelBase() {
    var job : ooO00oO0? = null
    val progress = ooOOOOOO_2<Float>()

    override fun onCleared() {
        job?.let {
            o0oo0Oo.oooo0O0o(it)
        }
    }

    /**
     * 页面中倒计时
     */
    suspend fun loadTimeout(duration : Long){
        val begin = System.currentTimeMillis()
        o0oo0Oo.o0O00000(100)
        var elapsed = System.currentTimeMillis() - begin
        while (elapsed<duration){
            progress.o000o0O(100f*elapsed/duration)
            o0oo0Oo.o0O00000(100)
            elapsed = System.currentTimeMillis() - begin
        }
    }
}
