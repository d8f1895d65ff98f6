/*
 * Subscribes a RedPacketObserver to the given animation LiveData under the dialog's view
 * lifecycle, so updates stop when its view does.
 */
package dialogactions

import androidx.lifecycle.MutableLiveData
import app.ui.animation.AnimationState
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketLiveDataLambda(val dialog: RedPacketDialog) : Function1<MutableLiveData<AnimationState>, Unit> {

    override fun invoke(data: MutableLiveData<AnimationState>) {
        data.observe(dialog.viewLifecycleOwner, RedPacketObserver(this))
    }
}
