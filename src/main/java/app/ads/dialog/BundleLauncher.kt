package app.ads.dialog

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 显示广告页面的runnable
 */
class BundleLauncher(val bundle: Bundle) : Runnable {
    override fun run() {
        GlobalScope.launch(Dispatchers.Main){
            DebugLog.showAdFragment(bundle)
        }
    }
}
