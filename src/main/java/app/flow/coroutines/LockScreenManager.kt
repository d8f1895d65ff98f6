/*
 * Singleton holding shared lock-screen state: an enabled flag, a listener list, a lazily built
 * watcher and a tag decoded at initialization. observeLocked emits a constant false.
 * observeBatteryState reads the current session's config and emits whether its host counts sum
 * above zero. recordScreenState writes either zero or the current time into the shared store's
 * first launch time.
 */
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
        app.util.text.TextHelper.decode(unusedBytes, 204)
        val tagBytes = byteArrayOf()
        tag = app.util.text.TextHelper.decode(tagBytes, 132)
    }

    @JvmField
    var enabled = true
    fun observeLocked(): Single<Boolean> {
        return Single.just(false)
    }

    /**
     * The watcher is built from the application only on first access, so the app component must be
     * ready by then.
     */
    @JvmField
    val watcherLazy: Lazy<LockScreenWatcher> = lazy {
        val appComponent = AppComponentHolder.baseAppComponent
        val application = appComponent.application()
        LockScreenWatcher(application)
    }
    @JvmField
    val listeners = CopyOnWriteArrayList<LockEventReceiver>()

    // Emits true when the host values of the current session's config add up to more than zero;
    // fails with a NullPointerException when there is no config.
    fun observeBatteryState(): Single<Boolean> {
        val bizConfig = SessionManager.getSession()?.bizConfig
        val source = if (bizConfig == null) {
            val messageBytes = byteArrayOf()
            Observable.error(NullPointerException(app.util.text.TextHelper.decode(messageBytes, 129)))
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

    /**
     * A screen-off call stores 0, and any other call stores the current epoch milliseconds.
     */
    public fun recordScreenState(isOff: Boolean) {
        val time = if (isOff) 0L else System.currentTimeMillis()
        StoreHolder.getInstance().setFirstLaunchTime(time)
    }

}
