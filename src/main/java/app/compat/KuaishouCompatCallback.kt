/*
 * Application callback whose only real work is in onCreate: it logs a scoped debug message, then
 * turns off FragmentManager's new state manager so fragments across the app use the older state
 * handling. The memory, attach and terminate hooks do nothing, and it reports priority 0 and
 * synchronous running.
 */
package app.compat

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import lib.common.base.util.log.core.AccountRepository as VLog
import com.dn.vi.app.base.app.callback.IAppCallback

class KuaishouCompatCallback : IAppCallback {

    override fun attachBaseContext(application: Application, context: Context) = Unit

    override fun onLowMemory(application: Application) = Unit

    override fun onTerminate(application: Application) = Unit

    override fun getPriority(): Int {
        return 0
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, level: Int) = Unit

    override fun onCreate(application: Application) {
        VLog.scoped("kuaishou").d("kuaishou compat disabled fragment new state!!!")
        //关闭Fragment的新状态管理
        FragmentManager.enableNewStateManager(false)
    }

}
