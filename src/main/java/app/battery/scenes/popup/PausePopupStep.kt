/*
 * A task step that waits 700 milliseconds and then reports success.
 */
package app.battery.scenes.popup

import kotlinx.coroutines.delay

class PausePopupStep : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700)
        return true
    }
}
