package app.network.scan

import app.crash.ProcessManager

object RamUsageCoroutine {
    // RAM 使用率检测
    suspend fun run(): Float {
        kotlinx.coroutines.delay(2000)
        val before = ProcessManager.getAvailableMemoryMb()
        ProcessManager.killBackgroundApps()
        val after = ProcessManager.getAvailableMemoryMb()
        return (after - before) / before
    }
}
