package dialogactions

import OooOoo.oo0o00Oo.ooOOOOOO_2
import app.ui.animation.AnimationState
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketLiveDataLambda(val dialog: RedPacketDialog) : Function1<ooOOOOOO_2<AnimationState>, Unit> {

    override fun invoke(data: ooOOOOOO_2<AnimationState>) {
        data.observe(dialog.viewLifecycleOwner, RedPacketObserver(this))
    }
}
