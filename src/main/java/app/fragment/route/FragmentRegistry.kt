/*
 * Holds a global factory that callers can set, which builds a Fragment from an integer and
 * RouteOptions. It stays null until something assigns it.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import app.ads.config2.AdConfig
import io.reactivex.rxjava3.functions.BiFunction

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
    var fragmentFactories: BiFunction<Int, RouteOptions, Fragment>? = null

}
