/*
 * Int callback that ignores its value, for when no reaction is needed.
 */
package app.wifi.detail

internal object NoopIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
