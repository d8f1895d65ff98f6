/*
 * Feeds the battery level into a LiveData value while a lifecycle owner is active. onStart posts a
 * poller on the handler. The poller's first run subscribes to StatusReceiver.statusEvents and
 * registers a StatusReceiver, and every run reschedules itself one second later. onDestroy
 * disposes the subscription, unregisters the receiver and removes the pending poller.
 */
package com.tz.gg.zz.lock

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import app.common.util.system.power.PowerIntents
import app.common.util.logging.core.ext.printLog
import app.news.receiver.StatusReceiver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData as LiveValue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 电量变化监听
 */
class BatteryStatusWatcher constructor(private val context: Context) : LifecycleObserver {
    /**
     * Once the poller has subscribed, this is non-null, and that stops later poller runs from
     * subscribing or registering again.
     */
    private var disposable: Disposable? = null

    /**
     * Holds the latest level from each status event, and it is set on the main thread.
     */
    private val batteryState: LiveValue<Int> = LiveValue()
    private var receiver: StatusReceiver? = null
    private val handler = Handler()
    /**
     * Only the first run does setup, and each run reposts itself after 1000 ms until onDestroy
     * removes it.
     */
    private val poller = object : Runnable {
        override fun run() {
            if (disposable == null) {
                // Events are delivered on the main thread, which allows setting the value
                // directly.
                disposable = StatusReceiver.statusEvents.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        batteryState.value = it.level
                    }
                // The receiver is kept so that onDestroy can unregister it.
                receiver = StatusReceiver()
                context.registerReceiver(receiver, IntentFilter().apply {
                    addAction(PowerIntents.batteryChangedAction())
                    addAction(PowerIntents.powerConnectedAction())
                    addAction(PowerIntents.powerDisconnectedAction())
                })
            }
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // decode the log message in place
        val bytes = byteArrayOf()
        app.util.text.TextHelper.decode(bytes, 62).printLog()
        handler.post(poller)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // decode the log message in place
        val bytes = byteArrayOf()
        app.util.text.TextHelper.decode(bytes, 68).printLog()
        // Clearing the field lets a later onStart subscribe again.
        disposable?.run {
            try {
                dispose()
                disposable = null
            } catch (e: Exception) {
                return
            }
            disposable = null
        }
        receiver?.run {
            try {
                // Any exception from unregistering is ignored.
                context.unregisterReceiver(this)
            } catch (e: Exception) {
            }
        }
        // Stops the poller from reposting itself every second.
        handler.removeCallbacks(poller)
    }
}
