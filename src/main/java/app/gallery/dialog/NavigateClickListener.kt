/*
 * On click, opens an ARouter route, increments the dialog's guideMode, saves the new value through
 * AppStorage.putCount, then dismisses the dialog.
 */
package app.gallery.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.storage.AppStorage
import app.util.text.TextHelper as StringDecoder
internal class NavigateClickListener(val dialog: GuideDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        Router.getInstance().build(StringDecoder.StringDecryptor(byteArrayOf(), 101)).navigation()
        dialog.guideMode++
        AppStorage.instance.putCount(dialog.guideMode)
        dialog.dismiss()
    }
}
