package app.util.lifecycle

import androidx.lifecycle.Lifecycle
import app.lifecycle2.LifecycleCallbacks

/**
 * Registers LifecycleCallbacks as an observer through the Lifecycle's own addObserver.
 */
fun Lifecycle.addCallbacks(callbacks: LifecycleCallbacks) = addObserver(callbacks)
