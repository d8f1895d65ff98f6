/*
 * Listener for screen on and off, lock state changes, an error and completion.
 */
package app.flow.coroutines

interface LockCallback {
    fun onScreenOn()

    fun onScreenOff()

    fun onLockChanged(isLocked: Boolean)

    fun onError(throwable: Throwable)

    fun onComplete()
}
