package com.common.ui.image.loader

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.TransitionFactory

/** The image transition of the feed rows' pictures (ImageItem): plainest form, none. */
object ImageTransitions {
    @JvmField
    val factory: TransitionFactory<Drawable> = NoTransition.getFactory()
}
