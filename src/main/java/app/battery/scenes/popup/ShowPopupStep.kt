/*
 * A task step that kills background apps, waits 700 milliseconds and always reports success.
 */
package app.battery.scenes.popup

import app.crash.ProcessManager
import kotlinx.coroutines.delay

class ShowPopupStep : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        ProcessManager.killBackgroundApps()
        delay(700)
        return true
    }
}
