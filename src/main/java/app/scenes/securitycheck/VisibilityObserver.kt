/*
 * Toggles the tip views in the security-check fragment's binding whenever the observed value
 * changes, comparing it against a decoded reference value.
 */
package app.scenes.securitycheck

import android.view.View
import android.widget.TextView
import app.scenes.core.databinding.SecurityCheckBinding
import app.scenes.databinding.WatchTipBinding
import app.util.text.TextHelper
import androidx.lifecycle.Observer

class VisibilityObserver<T>(holder: SecurityCheckFragment) : Observer<T> {

    @JvmField
    val holder: SecurityCheckFragment = holder

    // Shows the status text on a match; otherwise hides the status block while its text is shown.
    override fun onChanged(value: T) {
        // A non-null value that is not a Boolean makes this cast throw ClassCastException, while
        // null passes through.
        val v: Boolean? = value as Boolean?
        if (TextHelper.decode(byteArrayOf(), 134).equals(v)) {
            val statusText: TextView = ((holder.mBinding as SecurityCheckBinding).tipLayout as WatchTipBinding).taskTipText
            statusText.visibility = View.VISIBLE
        } else {
            val statusText: TextView = ((holder.mBinding as SecurityCheckBinding).tipLayout as WatchTipBinding).taskTipText
            if (statusText.visibility == View.VISIBLE) {
                val statusBinding: WatchTipBinding = (holder.mBinding as SecurityCheckBinding).tipLayout
                val root: View = statusBinding.root
                // INVISIBLE keeps the tip block's space in the layout. The text view's own
                // visibility stays VISIBLE, so this check still matches on later non-matching
                // values.
                root.visibility = View.INVISIBLE
            }
        }
    }
}
