/*
 * Maps exactly one layout, the console item, to ListScreenBindingImpl, and answers null or 0 for
 * every other layout or tag.
 */
package app.ui.list.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R

/** The debug console's item layout and its binding. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.ppp_item_console) ListScreenBindingImpl(component, view) else null

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * Only the exact tag with the _0 suffix matches; any other tag, including null, gives 0.
     */
    override fun getLayoutId(tag: String?): Int = if (tag == "layout/ppp_item_console_0") R.layout.ppp_item_console else 0

    override fun convertBrIdToString(localId: Int): String? = null
}
