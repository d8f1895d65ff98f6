/*
 * Finishes the given BindingActivity when BooleanCheck.isTrue passes for an emitted value.
 */
package app.mvvm.base

import androidx.lifecycle.Observer
import app.util.lang.check.BooleanCheck

/**
 * [BindingActivity]的结束事件处理
 */
class FinishObserver<T>(private val activity: BindingActivity<*, *>) :
    Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (BooleanCheck.isTrue(byteArrayOf(), 86, value)) activity.finish()
    }
}
