package app.config

/** The running app's config and channel name, set by the delegate when it attaches. */
class Router {
    var config: Config? = null
    var name: String = ""

    companion object {
        @JvmField
        val DEFAULT = Router()
    }
}
