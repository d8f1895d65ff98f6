/*
 * Suspends the caller for 700 milliseconds, then always returns true.
 */
package app.clean.observer

import kotlinx.coroutines.delay

class CleanDelayCoroutine : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        delay(700)
        return true
    }

}
