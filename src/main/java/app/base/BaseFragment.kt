package app.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Base fragment: its root view comes from [onCreateRootView] (by default [getLayoutRes]), then [initLayout]
 * runs, which by default calls [initData] (the page's arguments and state) and then [initView], which reads them
 * (as WifiDetailFragment and CleanupFragment do). Also stands for the same base under other
 * names (app.mvvm.core.base.BaseFragment and the like).
 */
abstract class BaseFragment : Fragment() {
    abstract fun getLayoutRes(): Int

    /** Coroutines that end with the fragment. */
    val scope: CoroutineScope get() = lifecycleScope

    protected var loading: ProgressDialog? = null

    open fun initLayout() {
        initData()
        initView()
    }

    open fun initView() {}

    open fun initData() {}

    protected open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        if (getLayoutRes() == 0) null else inflater.inflate(getLayoutRes(), container, false) // layout 0: no view

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    /** Shows a modal loading dialog with [message]. */
    open fun showLoading(message: String? = null) {
        val dialog = loading ?: ProgressDialog(requireContext()).also { loading = it }
        dialog.setMessage(message)
        dialog.setCancelable(false)
        dialog.show()
    }

    open fun hideLoading() {
        loading?.dismiss()
    }
}
