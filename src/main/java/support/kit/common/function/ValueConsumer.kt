package support.kit.common.function

/** Takes a value (the console's item-changed listener). */
interface ValueConsumer<T> {
    fun accept(t: T?)
}
