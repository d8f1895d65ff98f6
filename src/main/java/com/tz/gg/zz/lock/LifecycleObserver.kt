package com.tz.gg.zz.lock

import androidx.lifecycle.LifecycleOwner

/** The lifecycle callbacks BatteryStatusWatcher implements (one per lifecycle event). */
interface LifecycleObserver : androidx.lifecycle.LifecycleObserver {
    fun onCreate(owner: LifecycleOwner)
    fun onStart(owner: LifecycleOwner)
    fun onResume(owner: LifecycleOwner)
    fun onPause(owner: LifecycleOwner)
    fun onStop(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
}
