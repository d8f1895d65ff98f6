package app.router.core

interface RouteService {
    /**
     * @param path the path to route to.
     * @param attrs attributes of routing.
     */
    fun navigate(path: String, attrs: Map<String, String>)

    /**
     * @param path the path to route to.
     */
    fun navigateTo(path: String)
}
