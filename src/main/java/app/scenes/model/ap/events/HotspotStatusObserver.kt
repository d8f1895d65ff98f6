/*
 * Reacts to hotspot status updates by changing the visibility of the tip views in the fragment's
 * binding, which is cast to ToolbarRecyclerBinding on each change.
 */
package app.scenes.model.ap.events

import android.view.View
import androidx.lifecycle.Observer
import app.scenes.databinding.ToolbarRecyclerBinding
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment

class HotspotStatusObserver(private val fragment: WifiApFragment) : Observer<Boolean?> {


    override fun onChanged(value: Boolean?) {

        // The test is delegated to oOoO0ooo with the nullable value; a true result makes the tip
        // text visible.
        if (ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOoO0ooo(byteArrayOf(), 156, value)) {
            (this@HotspotStatusObserver.fragment.mBinding as ToolbarRecyclerBinding).watchTipBinding.taskTipText.visibility = View.VISIBLE
        } else {
            if ((this@HotspotStatusObserver.fragment.mBinding as ToolbarRecyclerBinding).watchTipBinding.taskTipText.visibility == View.VISIBLE) {
                (this@HotspotStatusObserver.fragment.mBinding as ToolbarRecyclerBinding).watchTipBinding.root.visibility = View.INVISIBLE
            }
        }
    }


}
