/*
 * Single-method callback interface, usable as a lambda, signalling completion.
 */
package app.callback

fun interface Action {
    fun onDone()
}
