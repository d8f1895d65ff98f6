/*
 * Opens H5PlayActivity for the H5Play route and reports success as a Boolean instead of throwing.
 */
package app.h5

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play
import q.x.qu.H5PlayActivity

/**
 * [H5Play] 服务实现：启动 H5 播放页面。
 */
@Route(path = "/h5/play")
class H5PlayLauncher : H5Play {

    override fun init(context: Context) {
        // 无需初始化；保留空实现。
    }

    override fun launch(context: Context): Boolean {
        val intent = Intent(context, H5PlayActivity::class.java)
        if (context !is Activity) {
            // A context that is not an Activity, such as the application context, needs a new task
            // to start an activity.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (_: Exception) {
            false
        }
    }
}
