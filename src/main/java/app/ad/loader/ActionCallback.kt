/*
 * Declares a single-method callback invoked when an action completes.
 */
package app.ad.loader

fun interface ActionCallback {

    fun onDone()

}
