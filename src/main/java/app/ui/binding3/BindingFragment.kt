/*
 * Runs initData() once per created view, and only after the layout is inflated, the fragment is
 * resumed and it is not hidden. onCreateView inflates getLayoutId() through DataBindingUtil and
 * re-arms the flag. onCreateView, onResume and onHiddenChanged (when the fragment is shown) each
 * call tryInitData. onPause and onDestroyView clear their flags, so a later call waits until the
 * fragment has both a view and a resume again.
 */
package app.ui.binding3

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<T : ViewDataBinding> : app.base.BindingFragment<T>() {
    /**
     * 是否应该执行initData()
     */
    var initialized: Boolean = true
    /** 视图是否已创建 */
    var viewCreated: Boolean = false
    /**
     * 是否处于resumed状态
     */
    var resumed: Boolean = false
    abstract override fun initData()

    /** 视图已创建、已resume且未隐藏时执行initData() */
    fun tryInitData() {
        if (initialized && viewCreated && resumed && !isHidden) {
            // Cleared before initData() so that a nested tryInitData call cannot run it twice.
            initialized = false
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) tryInitData()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        tryInitData()
    }

    abstract fun getLayoutId(): Int

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): T {
        // Hands back the binding that onCreateView already inflated, so nothing is inflated here.
        return this.binding
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        initialized = true

        this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), group, false)
        viewCreated = true
        tryInitData()
        return this.binding.root
    }
}
