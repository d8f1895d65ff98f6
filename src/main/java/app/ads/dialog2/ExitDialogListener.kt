/*
 * Click handler for the exit dialog. It records a false screen state, sends a report for the
 * fragment, then closes the fragment's host activity if that activity is a BaseActivity.
 */
package app.ads.dialog2

import android.content.DialogInterface
import app.flow.coroutines.LockScreenManager
import app.feed.callback.ActivityUtils
import app.platform.ui.base.activity.common.BaseActivity
import app.util.text.TextHelper as StringDecoder

class ExitDialogListener(val fragment: EmptyScreenFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        LockScreenManager.recordScreenState(false)
        ActivityUtils.report(fragment, StringDecoder.decode(byteArrayOf(), 133))

        val activity = fragment.activity
        // 退出弹窗后结束页面
        (activity as? BaseActivity)?.let {
            it.finish()
            // Passing 0 for both animations closes the activity with no transition.
            it.overridePendingTransition(0, 0)
        }
    }
}
