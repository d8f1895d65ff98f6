/*
 * Reacts to TetherState updates for a CleanupPointAdapter and ignores states that are not enabled.
 * For an enabled state it logs the state, then branches on the networkState ordinal. One branch
 * starts connecting. The other shows a toast, updates the item, changes the main phase and ends
 * the connection with false.
 */
package app.wifi.connecting

import OooOoo.oo0o00Oo.oo0oOOO_2
import app.common.util.ToastUtil
import app.home.notify.DebugLog
import app.network.receiver.NetworkActivity
import app.network.receiver.TetherState

class StateChangeObserver<T>(val item: CleanupPointAdapter) : oo0oOOO_2<TetherState> {
    override fun onChanged(state: TetherState) {
        if (state.enabled) {
            DebugLog.log(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 124),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 74) + state
            )
            // Only the enum positions 2 and 4 are handled
            when (state.networkState.ordinal) {
                2 -> {
                    val viewModel = item.viewModel
                    // Needs the held activity to still exist and be a NetworkActivity, or the !!
                    // and cast throw.
                    val activity = item.activityHolder.reference.get()!! as NetworkActivity
                    viewModel.startConnect(item, activity)
                }
                4 -> {
                    ToastUtil.show(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 252))
                    // The item gets the raw ordinal, here always 4, before the phase change.
                    item.updateState(state.networkState.ordinal)
                    val mainViewModel = item.mainViewModel
                    val activity = item.activityHolder.reference.get()!! as NetworkActivity
                    mainViewModel.changePhase(activity)
                    // Ends with false, the same result connectingTask gives when connect is
                    // refused.
                    item.viewModel.finishConnect(item, false)
                }
            }
        }
    }
}
