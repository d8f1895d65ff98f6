/*
 * Starts a DualAnimationController on the view with the no-op AnimSetupAction, passing duration
 * and the values initialScale, maxScale, initialScale; defaults give 1, 1.1, 1.
 */
package app.ui.anim

import androidx.lifecycle.LifecycleOwner
import android.view.View
import app.ui.animation.DualAnimationController

fun View.playZoomAnimation(
    lifecycleOwner: LifecycleOwner,
    initialScale: Float = 1f,
    maxScale: Float = 1.1f,
    duration: Long = 1000
) {
    DualAnimationController(
        lifecycleOwner,
        AnimSetupAction
    ).start(
        this,
        duration,
        initialScale,
        maxScale,
        initialScale
    )
}
