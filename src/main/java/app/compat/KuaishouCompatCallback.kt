package app.compat

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.base.core.helper.log.util.VLog
import com.dn.vi.app.base.app.callback.IAppCallback

class KuaishouCompatCallback : IAppCallback {

    override fun attachBaseContext(application: Application, context: Context) = Unit

    override fun onAppCreated(application: Application) = Unit

    override fun onAppTerminate(application: Application) = Unit

    override fun getPriority(): Int {
        return 0
    }

    override fun isSkipped(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, level: Int) = Unit

    override fun disableCompatOnCreate(application: Application) {
        VLog.scoped("kuaishou").d("kuaishou compat disabled fragment new state!!!")
        //关闭Fragment的新状态管理
        FragmentManager.oO0O0o00 = false
    }

}
