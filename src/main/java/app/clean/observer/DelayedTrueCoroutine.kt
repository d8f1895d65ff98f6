/*
 * Suspends for 700 milliseconds, then returns true.
 */
package app.clean.observer

import kotlinx.coroutines.delay

suspend fun delayedTrueCoroutine(): Boolean {
    delay(700)
    return true
}
