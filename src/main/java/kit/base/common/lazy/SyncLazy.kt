package kit.base.common.lazy

/** A value made once, on first read, under a lock. */
fun <T> syncLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
