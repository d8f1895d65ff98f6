package app.common.util.value.property.delegate

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property read from [callable], or from [fallback] when that gives null; a value set on it
 * is kept and read back from then on.
 */
open class FallbackProperty<T>(
    private val fallback: Callable<T>,
    private val callable: Callable<T?>
) : ReadWriteProperty<Any?, T> {

    private var assigned: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        assigned ?: callable.call() ?: fallback.call()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        assigned = value
    }
}
