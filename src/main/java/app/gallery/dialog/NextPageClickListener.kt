/*
 * On each click, moves the guide dialog to its next step and saves the new step number in app
 * storage.
 */
package app.gallery.dialog

import android.view.View
import app.storage.AppStorage

class NextPageClickListener(val host: GuideDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        host.guideMode++
        AppStorage.instance.putCount(host.guideMode)
    }
}
