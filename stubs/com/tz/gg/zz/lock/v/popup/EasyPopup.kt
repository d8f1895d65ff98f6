// Stands in for zyyoona7's EasyPopup (com.github.zyyoona7:EasyPopup, not served), which the app carries repackaged:
// a PopupWindow made from a layout, with the members its callers (app/ads/dialog2, app/lockscreen/dialog) use.
package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class EasyPopup {
    private var context: Context? = null
    private var layoutRes = 0
    private var anchor: View? = null
    private var focusable = true
    private var outsideTouchable = true
    private var contentListener: OnViewListener? = null
    private var dismissListener: PopupWindow.OnDismissListener? = null
    var popupWindow: PopupWindow? = null
        private set

    /** Sets up the popup's views once it is made. */
    fun interface OnViewListener {
        fun initViews(view: View, popup: EasyPopup)
    }

    fun setFocusable(focusable: Boolean): EasyPopup { this.focusable = focusable; return this }
    fun setContext(context: Context): EasyPopup { this.context = context; return this }
    fun setLayoutRes(layoutRes: Int): EasyPopup { this.layoutRes = layoutRes; return this }
    fun setAnchor(v: View?): EasyPopup { anchor = v; return this }
    fun setOutsideTouchable(outsideTouchable: Boolean): EasyPopup { this.outsideTouchable = outsideTouchable; return this }
    fun setContentListener(listener: OnViewListener?): EasyPopup { contentListener = listener; return this }
    fun setDismissListener(listener: PopupWindow.OnDismissListener?): EasyPopup { dismissListener = listener; return this }

    /** Makes the popup window from the layout and lets the content listener set up its views. */
    fun apply(): EasyPopup {
        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).also {
            it.isOutsideTouchable = outsideTouchable
            it.setOnDismissListener(dismissListener)
        }
        contentListener?.initViews(view, this)
        return this
    }

    val isShowing: Boolean get() = popupWindow?.isShowing == true

    /** Shows the popup by the anchor view (vertical, horizontal gravity as the library numbers them; below it here). */
    fun showAtAnchorView(anchor: View, verticalGravity: Int, horizontalGravity: Int) {
        popupWindow?.showAsDropDown(anchor)
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }
}
