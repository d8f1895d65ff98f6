package app.base.ui.kit.core.graphics.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.view.Gravity

/** Wraps a background drawable and keeps the gravity it is placed with (the chapter pager's tab bar). */
class GravityDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    var gravity: Int = Gravity.NO_GRAVITY
}
