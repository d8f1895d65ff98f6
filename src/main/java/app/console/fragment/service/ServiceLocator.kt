package app.console.fragment.service

import app.router.core.Router

/** Services found by route path, through [Router]. */
object ServiceLocator {
    @JvmStatic
    fun getService(path: String): Any? = Router.getService<Any>(path)
}
