/*
 * Functional interface that passes one Boolean result back, so callers can supply a lambda.
 */
package app.telemetry.device

fun interface Callback2 {
    fun onResult(result: Boolean)
}
