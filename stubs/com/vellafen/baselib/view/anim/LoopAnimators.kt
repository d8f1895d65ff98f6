// Stands in for com.vellafen.baselib.view.anim JumpAnimator and SpinAnimator (the vendor's base library, not
// served): the floating reward views' coin jump and lottery spin, looping until their lifecycle is destroyed.
package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Property
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs [target]'s [property] through [values] over and over until [lifecycle] is destroyed. */
open class LoopAnimator(lifecycle: Lifecycle, target: View, property: Property<View, Float>, values: FloatArray) :
    DefaultLifecycleObserver {
    private val animator = ObjectAnimator.ofFloat(target, property, *values).apply {
        repeatCount = ValueAnimator.INFINITE
    }

    init {
        lifecycle.addObserver(this)
    }

    fun start(duration: Long = 1000L) {
        animator.duration = duration
        animator.start()
    }

    fun stop() = animator.cancel()

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }
}

/** Moves [target] up and down through [values] (translation Y). */
class JumpAnimator(lifecycle: Lifecycle, target: View, vararg values: Float) :
    LoopAnimator(lifecycle, target, View.TRANSLATION_Y, values)

/** Turns [target] through [values] (rotation, degrees). */
class SpinAnimator(lifecycle: Lifecycle, target: View, vararg values: Float) :
    LoopAnimator(lifecycle, target, View.ROTATION, values)
