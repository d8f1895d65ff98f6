/*
 * Copies the given page configs into the cleanup view model's state and posts that state through
 * loadStates for observers.
 */
package app.clean.observer

import app.cleanup.viewmodel.CleanupViewModel
import app.model.PageConfig
import com.vellafen.module.tx.TxCleanFragment

class CleanListUpdater(private val presenter: CleanResultObserver<*>) : (ArrayList<PageConfig>) -> Unit {

    override fun invoke(state: ArrayList<PageConfig>) {
        val event = presenter.fragment

        val model = event.mModel as CleanupViewModel
        model.state.items = ArrayList()
        model.state.length = 0
        model.state.start = 0
        // Both counters start at zero, so each ends as the sum of every config's timestamp;
        // configs with 5 and 7 give 12.
        state.forEach {
            model.state.length += it.timestamp
            model.state.start += it.timestamp
        }
        model.state.items?.clear()
        model.state.items?.addAll(state)
        model.loadStates.postValue(model.state)
    }

}
