/*
 * Base fragment that defers subclass setup to the first resume after each view creation, calling
 * initData, initView and initObserver in that order, and dismisses a lazily built loading dialog
 * when the view is destroyed.
 */
package app.core.api.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.loading.LoadingDialog
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    var needsInit = false

    val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared on the next resume, so setup runs once per created view, not on every resume.
        needsInit = true
    }

    override fun onResume() {
        super.onResume()
        if (needsInit) {
            needsInit = false
            initData()
            initView()
            initObserver()
        }
    }

    abstract fun initData()

    abstract fun initView()

    abstract fun initObserver()

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
    }
}
