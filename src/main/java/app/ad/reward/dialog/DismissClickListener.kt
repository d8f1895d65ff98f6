/*
 * On click, stores result -2 on the gift dialog, then dismisses it even if its state is already
 * saved.
 */
package app.ad.reward.dialog

import android.view.View

/**
 * 关闭按钮点击监听器
 */
class DismissClickListener(
    private val service: GiftBigDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        service.setResult(-2)
        service.dismissAllowingStateLoss()
    }
}
