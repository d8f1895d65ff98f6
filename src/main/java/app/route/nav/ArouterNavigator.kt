/*
 * Hands a RouteRequest to an ARouter destination. Each call first stores the request in the shared
 * ArgsStore under a decoded key, then builds a route from a decoded path. navigate opens a
 * destination, and resolveService returns the resolved object as a BaseFragment. Storing first
 * lets the target read the request from ArgsStore once it is reached.
 */
package app.route.nav

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.dn.vi.app.base.app.kt.ARouterContext
import app.base.BaseFragment
import app.fragment.ArgsStore
import com.alibaba.android.arouter.launcher.ARouter as RouterFacade
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as TextDecoder

object ArouterNavigator {

    init {
        StringDecoder.decode(byteArrayOf(), 46)
        TextDecoder.decode(byteArrayOf(), 69)
    }

    data class RouteRequest(
        @JvmField var path: String,
        @JvmField var title: String = "",
        @JvmField var content: String = "",
        @JvmField var extras: String = "",

        @JvmField var greenChannel: Boolean = false
    )

    @JvmStatic
    fun navigate(context: Context?, request: RouteRequest) {
        /**
         * Creates the shared store on first use, so the non-null assertion on the next line holds.
         */
        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        ArgsStore.instance!!.put(StringDecoder.decode(byteArrayOf(), 36), request)

        /**
         * With a Context, navigation goes through ARouterContext's router and its baseContext;
         * without one, the global ARouter instance navigates with no context.
         */
        if (context != null) {
            val routerContext = ARouterContext(context)
            val postcard: Postcard = routerContext.router.build(TextDecoder.decode(byteArrayOf(), 174))
            postcard.navigation(routerContext.baseContext)
        } else {
            val router: RouterFacade = RouterFacade.getInstance()
            router.build(TextDecoder.decode(byteArrayOf(), 4))
                .navigation()

        }
    }

    @JvmStatic
    fun resolveService(request: RouteRequest): BaseFragment {
        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        ArgsStore.instance!!.put(StringDecoder.decode(byteArrayOf(), 227), request)
        val router: RouterFacade = RouterFacade.getInstance()
        // The cast throws if navigation returns null or anything other than a BaseFragment.
        return router.build(TextDecoder.decode(byteArrayOf(), 193)).navigation() as BaseFragment
    }

}
