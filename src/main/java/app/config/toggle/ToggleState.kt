/*
 * Pairs an integer type with a condition lambda that is evaluated each time it is called.
 */
package app.config.toggle

data class ToggleState(val type: Int, val condition: () -> Boolean)
