package com.tz.gg.zz.utils

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.scenes.R

/**
 * The finger guide of a popup page: a finger image laid over a button of the page, taken away with the page's view.
 * [animation] and [images] name the guide's art, [loop] whether it repeats; [owner] is the page.
 */
class FingerHelper(val animation: String, val images: String, val loop: Boolean, val owner: Fragment) {

    /** The finger over [anchor] in [container] (the preview popup's form); [updOffsetX] as the popup page passes its 130f. */
    fun showFinger(container: ViewGroup, anchor: View, updOffsetX: Float): View =
        showFinger(this, container, anchor, 0, 0, updOffsetX, 12)

    fun removeFinger(finger: View?) {
        (finger?.parent as? ViewGroup)?.removeView(finger)
    }

    companion object {
        /** Lays the finger ([size] px) over the middle of [anchor] inside [container], moved by the offsets. */
        @JvmStatic
        fun showFinger(helper: FingerHelper, container: ViewGroup, anchor: View, offsetX: Int, offsetY: Int,
                       size: Float, flags: Int): View {
            val finger = ImageView(container.context)
            finger.setImageResource(R.drawable.scenes_finger_guide)
            val params = FrameLayout.LayoutParams(size.toInt(), size.toInt())
            params.leftMargin = anchor.left + anchor.width / 2 + offsetX
            params.topMargin = anchor.top + anchor.height / 2 + offsetY
            container.addView(finger, params)
            return finger
        }
    }
}
