/*
 * A one-shot layout listener: on the first layout of its view it binds the header's lazy view
 * model to the current headerView, then stores whatever showAt returns as the new headerView.
 */
package app.ui.landing.header

import android.view.View
import app.base.AppComponentHolder
import app.util.text.TextHelper

class HeaderLayoutListener(val header: LandingHeaderReportFragment) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only the first layout pass is handled
        v.removeOnLayoutChangeListener(this)
        header.getLazyViewModel().bind(header.headerView)
        val contentView = header.binding.contentLayout
        val viewGroup = header.binding.containerLayout
        // Density comes from the application context; at density 2.0 the offset is -60 + 0.5 =
        // -59.5, which toInt truncates toward zero to -59.
        val context = AppComponentHolder.baseAppComponent.context()
        // -30dp converted to pixels
        val toInt = (TextHelper.getDisplayMetricsFromBytes(
            byteArrayOf(),
            171,
            context.resources
        ).density * -30.0f + 0.5f).toInt()
        header.headerView = header.getLazyViewModel().showAt(
            contentView,
            viewGroup,
            20,
            toInt,
            100.0f
        )
    }
}
