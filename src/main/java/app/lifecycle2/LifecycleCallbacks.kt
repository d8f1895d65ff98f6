package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver

/** Lifecycle callbacks (onCreate ... onDestroy) added with Lifecycle.addCallbacks. */
interface LifecycleCallbacks : DefaultLifecycleObserver
