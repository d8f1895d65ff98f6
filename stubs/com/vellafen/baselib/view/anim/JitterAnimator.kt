// Stands in for com.vellafen.baselib.view.anim BaseAnimator and JitterAnimator (the vendor's base library,
// not served): shakes a view side to side, over and over, until stopped or its lifecycle is destroyed.
package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

abstract class BaseAnimator {
    abstract fun start()
    abstract fun stop()
}

class JitterAnimator(private val lifecycle: Lifecycle, view: View) : BaseAnimator() {
    private val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -8f, 8f, 0f).apply {
        duration = 500
        repeatCount = ValueAnimator.INFINITE
    }
    private val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) stop() }

    override fun start() {
        lifecycle.addObserver(observer)
        animator.start()
    }

    override fun stop() {
        animator.cancel()
        lifecycle.removeObserver(observer)
    }
}
