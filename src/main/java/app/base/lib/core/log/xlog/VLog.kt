package app.base.lib.core.log.xlog

import lib.common.base.util.log.core.AccountRepository
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The app's xlog front: the lock its appender is written under, the action that reopens it, and its loggers (the app's logging facade). */
object VLog {
    @JvmField
    val implLock = ReentrantReadWriteLock()

    @JvmField
    var pendingAction: Runnable? = null

    @JvmStatic
    fun getLogger(tag: String): AccountRepository.StringLogger = AccountRepository.getLogger(tag)
}
