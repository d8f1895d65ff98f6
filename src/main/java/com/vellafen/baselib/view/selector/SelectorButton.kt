/*
 * Button that fades to 80% opacity while pressed or selected.
 */
package com.vellafen.baselib.view.selector

import android.content.Context
import androidx.appcompat.widget.AppCompatButton

/**
 * 按压或选中时变为半透明的按钮
 */
class SelectorButton(context: Context) : AppCompatButton(context, null, 0) {
    /**
     * Alpha becomes 0.8 while held and returns to 1 on release.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) 0.8f else 1f
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        alpha = if (selected) 0.8f else 1f
    }
}
