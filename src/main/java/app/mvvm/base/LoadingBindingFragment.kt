/*
 * Fragment base whose initObserver replaces the parent's without calling it. dialogEvent emissions
 * call onDone on a lazily created load dialog, and exitEvent may finish the host activity. Both
 * use the fragment, not its view lifecycle, as owner.
 */
package app.mvvm.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.callback.Action
import app.util.lang.check.BooleanCheck
import com.vellafen.baselib.view.dialog.DefaultLoadDialog

/**
 * 带有加载对话框的[BaseBindingFragment]
 * 用于关联带有事件处理，加载对话框的[ViewModelEvents]
 * 需要关联对应的Binding
 */
abstract class LoadingBindingFragment<T : ViewDataBinding, VM : ViewModelEvents> :
    BaseBindingFragment<T, VM>() {

    /**
     * Created on first use; requireActivity throws if the fragment is detached.
     */
    private val loadDialog by lazy {
        DefaultLoadDialog(requireActivity())
    }

    override fun initObserver() {
        // 加载对话框事件
        mModel.dialogEvent.observe(this, Observer {
            getLoadingDialog().onDone()
        })

        // 结束页面事件
        mModel.exitEvent.observe(this, Observer {
            if (BooleanCheck.isTrue(byteArrayOf(), 21, it)) requireActivity().finish()
        })

    }

    /**
     * 需要加载对话框的请使用此方法
     */
    fun getLoadingDialog(): Action {
        return loadDialog
    }


}
