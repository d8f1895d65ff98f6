/*
 * On click, finishes the context if it is an Activity; with any other context the click does
 * nothing.
 */
package app.cleanup.junk.view

import android.app.Activity
import android.content.Context
import android.view.View

class FinishOnClickListener(host: ScanHeaderView, val context: Context) : View.OnClickListener {
    override fun onClick(view: View) {
        if (context is Activity) {
            context.finish()
        }
    }
}
