package app.fragment.route

import androidx.fragment.app.Fragment
import app.ads.config2.AdConfig
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.oo0oo00

/**
 * Fragment 注册表 + 路由选项
 */
object FragmentRegistry {

    class RouteOptions(
        val route: AdConfig,
        val cacheable: Boolean,
        val singleInstance: Boolean,
    ) {
        var visible: Boolean = false
    }

    @JvmField
    var fragmentFactories: oo0oo00<Int, RouteOptions, Fragment>? = null

}
