/*
 * Wraps a Runnable as a Callback that ignores the value and runs it.
 */
package app.splash.ad

import app.sdk.callback.Callback

class RunnableAcceptor<T>(private val action: Runnable) : Callback<T> {
    override fun accept(t: T) {
        action.run()
    }
}
