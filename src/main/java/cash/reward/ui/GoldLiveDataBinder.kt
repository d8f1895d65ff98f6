/*
 * A function object: calling it with a LiveData attaches a GoldObserver that writes into goldView,
 * with observation tied to the source lifecycle.
 */
package cash.reward.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import app.ui.animation.AnimationState

import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldLiveDataBinder(val source: LifecycleOwner, val goldView: MySelfGoldView, start: Float) :
    (LiveData<*>) -> Unit {

    override fun invoke(liveValue: LiveData<*>) {
        liveValue.observe(source, GoldObserver<Any?>(this))
    }
}
