package util.common.lang.delegate

/** A value made by [initializer] on first read (WebPageActivity.webViewModel). */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
