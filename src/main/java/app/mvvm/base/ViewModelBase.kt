package app.mvvm.base

import androidx.lifecycle.MutableLiveData
import app.framework.arch.lib.core.mvvm.viewmodel.BaseViewModel
import app.mvvm.core.dialog.DialogType

/**
 * ViewModel基本类，添加了事件处理
 */
abstract class ViewModelBase : BaseViewModel() {

    /**
     * 结束当前页面事件
     */
    val finishEvent = MutableLiveData<Boolean>()

    /**
     * 加载框事件
     */
    val loadingEvent = MutableLiveData<DialogType>()

}
