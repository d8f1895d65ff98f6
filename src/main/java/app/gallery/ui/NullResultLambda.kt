/*
 * A shared no-argument function object whose invoke always returns Unit.
 */
package app.gallery.ui

object NullResultLambda : () -> Any? {
    override fun invoke(): Any? = Unit
}
