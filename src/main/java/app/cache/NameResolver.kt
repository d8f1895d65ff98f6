package app.cache

/**
 * Name resolver.
 */
object NameResolver {
    
    /**
     * Checks the name mapping, otherwise returns the original.
     */
    fun resolve(name: String): String {
        return NameMap.lookup(name)
    }
}
