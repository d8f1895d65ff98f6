package app.scenes.securitycheck

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.runtime.checks.helpers.DecoderHelper
import core.lifecycle.Observer

class VisibilityObserver<T>(holder: SecurityCheckFragment) : Observer<T> {

    @JvmField
    val holder: SecurityCheckFragment = holder

    // Shows the status text on a match; otherwise hides the status block while its text is shown.
    override fun onChanged(value: T) {
        val v: Boolean? = value as Boolean?
        if (DecoderHelper.matchesBoolean(byteArrayOf(), 134, v)) {
            val statusText: TextView = holder.binding.statusBinding.statusText
            statusText.visibility = View.VISIBLE
        } else {
            val statusText: TextView = holder.binding.statusBinding.statusText
            if (statusText.visibility == View.VISIBLE) {
                val statusBinding: ViewDataBinding = holder.binding.statusBinding
                val root: View = statusBinding.root
                root.visibility = View.INVISIBLE
            }
        }
    }
}
