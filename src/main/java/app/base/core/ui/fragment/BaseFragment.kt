package app.base.core.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.common.dialog.BaseDialogFragment

/**
 * The debug console's base: a dialog (DownloadTask shows it with showForResult) sized by [getItemWidth] and
 * [getItemHeight], whose content is the binding [onCreateView] makes.
 */
abstract class BaseFragment : BaseDialogFragment() {
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = onCreateView(inflater, container)

    open fun getItemWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getItemHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int = getItemWidth()

    override fun getDialogHeight(): Int = getItemHeight()
}
