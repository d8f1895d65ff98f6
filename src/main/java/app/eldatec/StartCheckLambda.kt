/*
 * Runs a startup check: restarts the progress job, runs the scan on the IO dispatcher, then waits
 * out a minimum time before reporting true.
 */
package app.eldatec

import app.feed.link.Callback2 as ResultConsumer
import app.net.progress.launchInScope
import app.network.scan.RamUsageCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EldaTecViewModel.startCheck(result: ResultConsumer<Boolean>) {
    //最小等待时长
    val startTime = System.currentTimeMillis()

    // 重新启动进度动画
    startCheckJob?.cancel()
    startCheckJob = launchInScope { startPercent() }
    lazyHolder.lazyScope.value//其他耗时操作

    withContext(Dispatchers.IO) {
        RamUsageCoroutine.run()//检测过程
    }

    // 计算剩余时间
    val elapsed = System.currentTimeMillis() - startTime
    // A 3,000 ms scan leaves 5,000 ms to wait for the ad flag; a scan past 8 seconds skips the
    // wait.
    val remaining = 8_000 - elapsed
    if (remaining > 0) {
        waitAdLoadEnd(remaining)
    }

    result.accept(true)
}
