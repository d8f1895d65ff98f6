/*
 * Adds exitEvent and dialogEvent, which LoadingBindingFragment observes, to ViewModelBase.
 */
package app.mvvm.base

import androidx.lifecycle.MutableLiveData
import app.mvvm.core.dialog.DialogType
import support.binding.adapter.text.TextBindingAdapter

/**
 * 在[ViewModelBase]的基础上添加了页面事件
 */
abstract class ViewModelEvents : ViewModelBase() {

    /**
     * 用于处理结束页面的事件
     */
    val exitEvent = MutableLiveData<Boolean>()

    /**
     * 用于处理加载对话框的事件
     */
    val dialogEvent = MutableLiveData<DialogType>()

    /**
     * Computed once, on first read, from TextBindingAdapter.bindOwner.
     */
    val lazyViewModel by lazy {
        TextBindingAdapter.bindOwner(this)
    }

}
