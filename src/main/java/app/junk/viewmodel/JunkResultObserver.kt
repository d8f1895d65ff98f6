package app.junk.viewmodel

import android.view.View
import androidx.lifecycle.Observer

/** The junk page's tip block by the scene's ad state: shown once the ad loaded, hidden when it did not. */
class JunkResultObserver(private val fragment: JunkScanFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val tip = fragment.binding.watchTipBinding
        if (value == true) {
            tip.tipView.visibility = View.VISIBLE
        } else if (tip.tipView.visibility == View.VISIBLE) {
            tip.root.visibility = View.INVISIBLE
        }
    }
}
