/*
 * Click handler that sets result code -2 on the dialog, then dismisses it while allowing state
 * loss.
 */
package app.ad.reward.dialog

import android.view.View

class DismissClickListener2(
    val dialog: ScratchThreshold
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(
            -2
        )
        dialog.dismissAllowingStateLoss()
    }
}
