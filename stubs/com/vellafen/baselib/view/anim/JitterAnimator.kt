// Stands in for com.vellafen.baselib.view.anim BaseAnimator and JitterAnimator (the vendor's base library,
// not served): shakes a view side to side, over and over, until stopped or its lifecycle is destroyed.
package com.vellafen.baselib.view.anim

import android.view.View
import androidx.lifecycle.Lifecycle

abstract class BaseAnimator {
    abstract fun start()
    abstract fun stop()
}

class JitterAnimator(lifecycle: Lifecycle, view: View) : BaseAnimator() {
    private val loop = LoopAnimator(lifecycle, view, View.ROTATION, floatArrayOf(0f, -8f, 8f, 0f))

    override fun start() = loop.start(500L)

    override fun stop() = loop.stop()
}
