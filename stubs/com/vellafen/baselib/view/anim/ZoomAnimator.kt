// Stands in for com.vellafen.baselib.view.anim.ZoomAnimator (the vendor's base library, not served):
// zooms a view through the given scales, over and over, while its lifecycle is started.
package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ZoomAnimator(
    private val lifecycle: Lifecycle,
    private val view: View,
    private vararg val scales: Float
) {
    fun animate() {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, *scales),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, *scales)
        ).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> animator.start()
                Lifecycle.Event.ON_STOP -> animator.cancel()
                else -> {}
            }
        })
    }
}
