/*
 * Four names for Kotlin's lazy: each returns a synchronized Lazy that runs its initializer once,
 * at first read.
 */
package app.util.coroutine

/** Lazily made singletons. */
object CoroutineUtils {
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun <T> lazyLoad(initializer: () -> T): Lazy<T> = lazy(initializer)
}
