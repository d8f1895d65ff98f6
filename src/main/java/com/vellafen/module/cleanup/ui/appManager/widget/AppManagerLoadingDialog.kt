/*
 * A loading dialog with a rotating image, styled by LoadingDialogTheme. The rotation is configured
 * once in init. It spins only after a caller starts rotateAnimation on loadingImage. Both cancel
 * and dismiss stop the animation and clear it from the view.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.module.cleanup.core.R

class AppManagerLoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {

    val loadingImage: ImageView

    val rotateAnimation: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        // The !! throws if the layout has no iv_loading view.
        val findViewById: View = findViewById<View>(R.id.iv_loading)!!
        loadingImage = findViewById as ImageView
        // Pivots at half the view's own width and height, so the image spins about its centre, one
        // full turn every 1000 ms.
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply {
                duration = 1000
                // -1 equals Animation.INFINITE, so it repeats until cancelled.
                repeatCount = -1
                interpolator = LinearInterpolator()
                repeatMode = Animation.RESTART
            }
    }

    override fun cancel() {
        // Dialog.cancel also calls dismiss, so this cleanup runs twice; cancelling and clearing
        // again has no further effect.
        super.cancel()
        rotateAnimation.cancel()
        loadingImage.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        rotateAnimation.cancel()
        loadingImage.clearAnimation()
    }

}
