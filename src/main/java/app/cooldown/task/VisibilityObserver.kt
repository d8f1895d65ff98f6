/*
 * Updates the watch-tip include of a CoolDownFragment from each loadingState value: a match shows
 * the task tip text; otherwise the whole include becomes invisible, but only while the task tip is
 * showing.
 */
package app.cooldown.task

import android.view.View
import androidx.lifecycle.Observer
import app.scenes.databinding.WatchTipBinding
import app.util.text.TextHelper

class VisibilityObserver<T>(val fragment: CoolDownFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Null passes through; a non-Boolean value throws ClassCastException.
        val isTaskItemEnabled = t as Boolean?
        if (TextHelper.decode(byteArrayOf(), 185).equals(isTaskItemEnabled)) {
            //显示watchTip局部部分
            (CoolDownFragment.requireBinding(fragment).watchTipInclude as WatchTipBinding).taskTipText.visibility =
                View.VISIBLE
        } else {
            // INVISIBLE keeps the include's layout space; taskTipText itself stays VISIBLE.
            if ((CoolDownFragment.requireBinding(fragment).watchTipInclude as WatchTipBinding).taskTipText.visibility == View.VISIBLE) {
                CoolDownFragment.requireBinding(fragment).watchTipInclude.root.visibility =
                    View.INVISIBLE
            }
        }
    }
}
