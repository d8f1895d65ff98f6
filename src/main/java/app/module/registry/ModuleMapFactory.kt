/*
 * Supplies an empty LinkedHashMap, so modules iterate in registration order.
 */
package app.module.registry

internal object ModuleMapFactory : () -> MutableMap<Int, Module> {
    override fun invoke(): MutableMap<Int, Module> {
        return LinkedHashMap()
    }
}
