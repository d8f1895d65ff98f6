/*
 * Finishes the given gallery activity whenever the view carrying this listener is clicked.
 */
package app.gallery.ui

import android.view.View
import gallery.main.screen.GalleryActivity

class CloseOnClickListener(private val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
