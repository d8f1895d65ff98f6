/*
 * Base fragment that inflates its layout through data binding, ties the binding to the view
 * lifecycle, and releases it when the view is destroyed; subclasses supply the layout id and a
 * view model factory, which the lazy delegate calls once, on first viewModel access.
 */
package ui.base

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.core.api.base.ApiViewModel
import app.core.api.base.BaseFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {

    lateinit var binding: T

    val viewModelLazy = lazy { createViewModel() }

    val viewModel: VM get() = viewModelLazy.value

    abstract fun createViewModel(): VM

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard avoids the lateinit access exception if binding was never assigned.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }
}
