package lib.base.core.app.ui.fragment

/** Objects handed to the next page under a key (PageContainerActivity reads its fragment here). */
class FragmentHost(parent: FragmentHost?) {
    private val hosts: HashMap<String, Any> = HashMap(parent?.hosts ?: emptyMap<String, Any>())

    fun putHost(key: String, value: Any) {
        hosts[key] = value
    }

    fun getHost(key: String): Any? = hosts.remove(key)

    companion object {
        var instance: FragmentHost? = null
    }
}
