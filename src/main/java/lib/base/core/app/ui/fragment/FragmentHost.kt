package lib.base.core.app.ui.fragment

/**
 * Objects handed to a page by key (PageContainerActivity asks it for its fragment); a host without an
 * object for the key asks its parent.
 */
class FragmentHost(private val parent: FragmentHost?) {

    private val hosts = HashMap<String, Any>()

    fun getHost(key: String): Any? = hosts[key] ?: parent?.getHost(key)

    companion object {
        @JvmStatic
        var instance: FragmentHost? = null
    }
}
