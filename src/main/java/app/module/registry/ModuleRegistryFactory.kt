/*
 * Builds a new ModuleRegistry for the companion's lazy holder.
 */
package app.module.registry

internal object ModuleRegistryFactory : () -> ModuleRegistry {
    override fun invoke(): ModuleRegistry {
        return ModuleRegistry()
    }
}
