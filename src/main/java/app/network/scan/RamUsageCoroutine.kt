/*
 * Waits two seconds, kills background apps, and returns the gain in available memory as a fraction
 * of the amount before.
 */
package app.network.scan

import app.crash.ProcessManager

object RamUsageCoroutine {
    // RAM 使用率检测
    suspend fun run(): Float {
        kotlinx.coroutines.delay(2000)
        val before = ProcessManager.availableMemoryMb
        ProcessManager.killBackgroundApps()
        val after = ProcessManager.availableMemoryMb
        // Example: 500 MB before and 600 MB after gives (600 - 500) / 500 = 0.2.
        return (after - before) / before
    }
}
