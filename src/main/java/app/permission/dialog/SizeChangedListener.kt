/*
 * Single-method callback, usable as a lambda, that receives a width and a height.
 */
package app.permission.dialog

fun interface SizeChangedListener {
    fun onSizeChanged(w: Int, h: Int)
}
