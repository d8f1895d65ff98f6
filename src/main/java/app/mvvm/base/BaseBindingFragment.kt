/*
 * Base fragment that inflates its layout through data binding and observes the view model's finish
 * and loading events. onCreateView expects onCreateRootView to have set mBinding during the
 * parent's onCreateView. It then ties the binding to the view lifecycle and calls initObserver,
 * and onDestroyView unbinds.
 */
package app.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.util.lang.check.BooleanCheck
import app.util.text.TextHelper as ByteDecoder

/**
 * 用于关联Binding的Fragment规范
 * 涵盖了ViewModel的关联
 * ViewModel事件处理
 * 手动调用finish事件的处理
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : ViewModelBase> :
    BaseFragment() {

    companion object {
        @JvmField
        val TAG: String = ByteDecoder.decode(byteArrayOf(), 86)
    }

    /**
     * 当前Binding对象
     */
    lateinit var mBinding: T

    /**
     * 当前ViewModel
     */
    val mModel: VM by lazy {
        // Runs once, on the first read of mModel, which in this class happens in initObserver.
        getViewModel()
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates getLayoutId with attachToParent false, so the container only supplies layout
        // params.
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        mBinding = view as T
        return mBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Reading mBinding throws if it was not assigned by now; viewLifecycleOwner limits binding
        // observation to the view's lifetime.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        initObserver()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against reading an unassigned lateinit, which would throw.
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.setLifecycleOwner(null)
        }
    }

    /**
     * 布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 当前ViewModel的创建
     */
    abstract fun getViewModel(): VM


    /**
     * 操作观察员
     */
    open fun initObserver() {
        // 结束页面监听
        mModel.finishEvent.observe(viewLifecycleOwner, Observer {
            if (BooleanCheck.isTrue(byteArrayOf(), 104, it)) activity?.finish()
        })
        // 加载对话框
        mModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            // Any loadingEvent value, whatever its DialogType, leads to hideLoading.
            hideLoading()
        })
    }


}
