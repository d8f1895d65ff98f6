/*
 * Closes the given preview activity whenever the view it is attached to is clicked.
 */
package app.gallery.ui

import android.view.View
import gallery.preview.PreviewActivity

class CloseClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
