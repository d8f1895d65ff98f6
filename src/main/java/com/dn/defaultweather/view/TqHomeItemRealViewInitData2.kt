/*
 * Observes lifecycle events and logs each one it receives, labeled with the current state.
 */
package com.dn.defaultweather.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import lib.common.base.util.log.core.AccountRepository as LogUtil

class TqHomeItemRealViewInitData2() : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Logging runs before the when, so every event is recorded, including the pause and stop
        // cases.
        LogUtil.d("当前生命周期-->$event")
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {

            }
            Lifecycle.Event.ON_STOP -> {

            }
            else -> {

            }
        }
    }
}
