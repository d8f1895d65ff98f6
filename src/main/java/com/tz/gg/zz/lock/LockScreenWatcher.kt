package com.tz.gg.zz.lock

import android.content.Context

/** The lock-screen watcher of the zz.lock module, made on the application (LockScreenManager.watcherLazy); no caller asks more of it. */
class LockScreenWatcher(val context: Context)
