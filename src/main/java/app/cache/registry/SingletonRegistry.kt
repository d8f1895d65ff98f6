/*
 * Lazily creates one shared registry whose listener set allows changes while it is being iterated.
 */
package app.cache.registry

import java.util.concurrent.CopyOnWriteArraySet

class SingletonRegistry {
    val listeners = CopyOnWriteArraySet<Any>()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SingletonRegistry() }
    }
}
