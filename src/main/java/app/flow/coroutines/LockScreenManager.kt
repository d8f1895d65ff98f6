package app.flow.coroutines

import android.content.Context
import android.content.Intent
import app.base.AppComponentHolder
import app.config.online.SessionManager
import app.lifecycle.StoreHolder
import com.tz.gg.zz.lock.LockScreenWatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList

object LockScreenManager {
    @JvmField
    val tag: String

    init {
        val unusedBytes = byteArrayOf()
        for (i in unusedBytes.size - 1 downTo 1) {
            unusedBytes[i] = (unusedBytes[i].toInt() xor unusedBytes[i - 1].toInt()).toByte()
        }
        unusedBytes[0] = (204 xor unusedBytes[0].toInt()).toByte()
        String(unusedBytes, Charsets.UTF_8)
        val tagBytes = byteArrayOf()
        for (i in tagBytes.size - 1 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (132 xor tagBytes[0].toInt()).toByte()
        tag = String(tagBytes, Charsets.UTF_8)
    }

    @JvmField
    var enabled = true
    fun observeLocked(): Single<Boolean> {
        return Single.just(false)
    }

    @JvmField
    val watcherLazy: Lazy<LockScreenWatcher> = lazy {
        val appComponent = AppComponentHolder.baseAppComponent
        val application = appComponent.getApplication()
        LockScreenWatcher(application)
    }
    @JvmField
    val listeners = CopyOnWriteArrayList<LockEventReceiver>()

    // Emits true when the host values of the current session's config add up to more than zero;
    // fails with a NullPointerException when there is no config.
    fun observeBatteryState(): Single<Boolean> {
        val bizConfig = SessionManager.getSession()?.getBizConfig()
        val source = if (bizConfig == null) {
            val messageBytes = byteArrayOf()
            for (i in 22 downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            messageBytes[0] = (129 xor messageBytes[0].toInt()).toByte()
            Observable.error(NullPointerException(String(messageBytes, Charsets.UTF_8)))
        } else {
            Observable.just(bizConfig)
        }
        return source.firstOrError()
            .map { rc ->
                val hits = rc.hostValue?.sumOf { it.count } ?: 0
                hits > 0
            }
    }

    interface LockEventReceiver {
        fun onReceive(context: Context, intent: Intent)
    }

    public fun recordScreenState(isOff: Boolean) {
        val time = if (isOff) 0L else System.currentTimeMillis()
        StoreHolder.getInstance().setFirstLaunchTime(time)
    }

}
