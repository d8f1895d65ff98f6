package app.base.android.lib.common.widget.decoration

import android.graphics.drawable.Drawable

/** A list divider's thickness in pixels and what it is drawn with (set by the list's owner). */
class DividerConfig(val size: Int) {
    var divider: Drawable? = null
}
