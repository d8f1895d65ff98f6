package com.tz.gg.zz.lock

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import app.common.util.intent.actions.ReceiverActions
import app.common.util.logging.core.ext.printLog
import app.news.receiver.StatusReceiver
import com.tz.gg.zz.lock.LifecycleObserver
import arch.lifecycle.LifecycleOwner
import arch.lifecycle.LiveValue
import reactive.streams.rx.android.schedulers.MainThreadSchedulers
import reactive.streams.rx.disposables.SearchItem
import reactive.streams.rx.kotlin.subscribeBy
import reactive.streams.rx.schedulers.BackgroundSchedulers

/**
 * 电量变化监听
 */
class BatteryStatusWatcher constructor(private val context: Context) : LifecycleObserver {
    private var disposable: SearchItem? = null

    private val batteryState: LiveValue<Int> = LiveValue()
    private var receiver: StatusReceiver? = null
    private val handler = Handler()
    private val poller = object : Runnable {
        override fun run() {
            if (disposable == null) {
                disposable = StatusReceiver.statusEvents.subscribeOn(BackgroundSchedulers.IO)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribeBy {
                        batteryState.value = it
                    }
                receiver = StatusReceiver()
                context.registerReceiver(receiver, IntentFilter().apply {
                    addAction(ReceiverActions.primaryAction())
                    addAction(ReceiverActions.secondaryAction())
                    addAction(ReceiverActions.tertiaryAction())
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
        var index = 18
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 62).toByte()
        String(bytes, Charsets.UTF_8).printLog()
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
        var index = 17
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 68).toByte()
        String(bytes, Charsets.UTF_8).printLog()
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
                context.unregisterReceiver(this)
            } catch (e: Exception) {
            }
        }
        handler.removeCallbacks(poller)
    }
}
