package app.base.mvvm.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * The landing contents' base (OneKeyCleanFragment, LandingNewsFragment): the layout of [layoutId] bound as
 * [mBinding], the view model of [viewModel] as [mModel] (made on first use); then initData and initView.
 */
abstract class BaseFragment<T : ViewDataBinding, VM : ViewModel> : app.base.BaseFragment() {
    abstract val layoutId: Int

    abstract val viewModel: VM

    lateinit var mBinding: T

    val mModel: VM by lazy { viewModel }

    override fun getLayoutRes(): Int = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }
}

/** [BaseFragment] for the contents that name no binding or view model type (they cast mModel). */
abstract class PlainContentFragment : BaseFragment<ViewDataBinding, app.mvvm.base.ViewModelBase>()
