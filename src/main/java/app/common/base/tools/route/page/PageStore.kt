package app.common.base.tools.route.page

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter

/** Resolves a deep link's path to the route that ARouter holds under it ("" when there is none). */
class PageStore {
    fun lookup(path: String, callback: (String) -> Unit) {
        val route = try {
            LogisticsCenter.completion(ARouter.getInstance().build(path))
            path
        } catch (e: NoRouteFoundException) {
            ""
        }
        callback(route)
    }

    companion object {
        private val instance = PageStore()

        @JvmStatic
        fun getInstance(): PageStore = instance
    }
}
