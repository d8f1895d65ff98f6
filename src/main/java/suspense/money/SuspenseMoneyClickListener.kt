/*
 * Reports a click to the suspense view's listener with the view, its position tag, its money and
 * true, and skips it when no listener is set.
 */
package suspense.money

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

internal class SuspenseMoneyClickListener(
    private val suspenseView: SuspenseMoneyView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The listener is read again inside let, so the call goes to whatever listener is set at
        // that moment.
        suspenseView.listener?.let {
            suspenseView.listener?.onSuspenseClick(
                suspenseView,
                suspenseView.positionTag,
                suspenseView.money,
                true
            )
        }
    }
}
