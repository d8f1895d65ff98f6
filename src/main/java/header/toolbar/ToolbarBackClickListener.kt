/*
 * Forwards a click on the attached view to the toolbar's listener as a back click, and does
 * nothing when no listener is set.
 */
package header.toolbar

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

internal class ToolbarBackClickListener(
    private val toolbar: CommonHeaderToolbar
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        toolbar.listener?.onBackClick()
    }
}
