// A scene page on a data-binding layout and a view model that plays its prepare, start and end animations in
// turn.
package com.vellafen.sceneslib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.feed.link.Callback2
import app.framework.arch.lib.core.mvvm.viewmodel.BaseViewModel

/** Scene page: binds [getLayoutId], then runs prepare -> start -> end and hands the outcome to [onResult]. */
abstract class LottieFragment : BaseFragment() {

    lateinit var mBinding: ViewDataBinding

    val mModel: BaseViewModel by lazy { getViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    abstract fun prepareAnim(callback: Callback2<Boolean>)

    abstract fun startAnim(callback: Callback2<Boolean>)

    abstract fun endAnim(callback: Callback2<Boolean>)

    /** The scene's outcome: true when every stage succeeded. */
    abstract fun onResult(success: Boolean)

    /** Starts watching the page's data, once its views are set up. */
    open fun initObserver() {}

    override fun getLayoutRes(): Int = getLayoutId()

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.setLifecycleOwner(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        prepareAnim { prepared ->
            if (!prepared) onResult(false) else startAnim { started ->
                if (!started) onResult(false) else endAnim { ended -> onResult(ended) }
            }
        }
    }
}
