package app.work.executor

import android.os.Build
import androidx.work.impl.utils.ForceStopRunnable
import app.log.AccountRepository
import app.net.util.AppProxy
import app.util.CoroutineUtils
import app.work.WorkCommandRunnable
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Executor

class WorkTaskExecutor : Executor {

    val logger = AccountRepository.getLogger("WorkTaskExecutor")

    private object ThreadPoolFactory : () -> Any {
        override fun invoke(): Any {
            val cpuCount = Runtime.getRuntime().availableProcessors() - 1
            return Executors.newFixedThreadPool(minOf(maxOf(cpuCount, 2), 4))
        }
    }

    val executorLazy = CoroutineUtils.createLazy(ThreadPoolFactory)

    override fun execute(command: Runnable?) {
        if (command == null) {
            return
        }
        if (command is WorkCommandRunnable) {
            logger.debug("execute: realCommand=${command.realCommand}")
            if (command.realCommand is ForceStopRunnable) {
                var need = true
                if (AppProxy.getChannel().equals("", true)) {
                    val brand = Build.BRAND.lowercase(Locale.US)
                    if (brand == "android" || brand == "google") {
                        need = false
                        logger.warn("android brand,ignore forceStopRunnable")
                    }
                    if (need && anyVpnActive()) {
                        need = false
                        logger.warn("vpn connected,ignore forceStopRunnable")
                    }
                }
                if (!need) {
                    logger.warn("execute: realCommand=")
                    return
                }
            }
        }
        val executor =
            executorLazy.value as ExecutorService
        executor.execute(command)
    }

    // Looks for an interface that is up, has addresses and matches one of the expected VPN interface names
    private fun anyVpnActive(): Boolean {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            if (networkInterfaces != null) {
                for (ni in Collections.list(networkInterfaces)) {
                    if (ni.isUp && ni.interfaceAddresses.size != 0 && ("" == ni.name || "" == ni.name)) {
                        return true
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }
}
