/*
 * Wraps the inflated console layout so the fragment can reach its proxy checkbox and config list.
 * No variables are bound, so every ViewDataBinding hook does nothing or returns false. The object
 * only carries the two views, looked up once at construction.
 */
package app.console.core.debug.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R

/** Binding of ppp_fragment_console: the proxy checkbox and the list of config values. */
class ConsoleFragmentBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * findViewById returns null when the layout lacks the id, and the !! turns that into a
     * NullPointerException at construction.
     */
    val checkbox: CheckBox = root.findViewById(R.id.console_checkbox)!!
    val list: RecyclerView = root.findViewById(R.id.console_list)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ConsoleFragmentBinding =
            ConsoleFragmentBinding(inflater.inflate(R.layout.ppp_fragment_console, parent, attachToParent))
    }
}
