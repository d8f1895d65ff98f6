package app.console.fragment.service

import app.router.core.Router

/** Services found by route path, through [Router]. */
object ServiceLocator {
    @JvmStatic
    fun getService(path: String): Any? = Router.getService<Any>(path)

    /** The service at [path], under the name the tab descriptors call; null when none is routed there. */
    @JvmStatic
    fun find(path: String): Any? = getService(path)
}
