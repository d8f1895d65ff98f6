/*
 * Closes the sort popup when a touch lands outside its window.
 */
package app.sort.popup

import android.view.MotionEvent
import android.view.View
import com.vellafen.module.widget.SortPopWindow

class PopupTouchDismissListener(val popWindow: SortPopWindow) : View.OnTouchListener {
    override fun onTouch(
        view: View?,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_OUTSIDE -> {
                this.popWindow.dismiss()
            }
        }
        // Returning false leaves the event unconsumed, so other touch handling still receives it.
        return false
    }
}
