/*
 * Click listener that finishes the activity it was given on every click, whatever the view.
 */
package app.cleanup.ui.appsize

import android.view.View
import app.cleanup.AppManagerActivity

class CloseClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
