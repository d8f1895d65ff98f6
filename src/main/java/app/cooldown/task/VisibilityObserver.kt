package app.cooldown.task

import android.view.View
import androidx.lifecycle.Observer
import app.strings.runtime.core.StringIntrinsics

class VisibilityObserver<T>(val fragment: CoolDownFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val isTaskItemEnabled = t as Boolean?
        if (StringIntrinsics.matchesEncoded(byteArrayOf(), 185, isTaskItemEnabled)) {
            //显示watchTip局部部分
            CoolDownFragment.requireBinding(fragment).watchTipInclude.taskTipText.visibility =
                View.VISIBLE
        } else {
            if (CoolDownFragment.requireBinding(fragment).watchTipInclude.taskTipText.visibility == View.VISIBLE) {
                CoolDownFragment.requireBinding(fragment).watchTipInclude.root.visibility =
                    View.INVISIBLE
            }
        }
    }
}
