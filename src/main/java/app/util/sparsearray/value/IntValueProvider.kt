/*
 * A functional interface that yields an Int on demand, so a lambda can be passed for it.
 */
package app.util.sparsearray.value

fun interface IntValueProvider {
    fun getValue(): Int
}
