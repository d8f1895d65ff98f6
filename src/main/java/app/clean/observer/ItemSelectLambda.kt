/*
 * Turns fragment selection callbacks into changes on the shared CleanupViewModel state, which is
 * changed in place and then republished through loadStates.
 */
package app.clean.observer

import app.model.PageConfig
import app.cleanup.viewmodel.CleanupViewModel
import com.vellafen.module.tx.TxCleanFragment

/**
 * Adds or removes an item from the selection, adjusts the selected size and
 * publishes the updated state.
 */
class ItemSelectLambda(private val fragment: TxCleanFragment) : (Boolean, PageConfig) -> Unit {
    override fun invoke(selected: Boolean, page: PageConfig) {
        // The cast throws if mModel is not a CleanupViewModel.
        val model = fragment.mModel as CleanupViewModel
        if (selected) {
            // start is a running total of the timestamps of selected pages; for example, selecting
            // pages with 100 and 250 gives 350.
            model.state.start += page.timestamp
            // Removing before adding leaves at most one copy of the page in items.
            if (model.state.items?.contains(page) == true) {
                model.state.items?.remove(page)
            }
            model.state.items?.add(page)
        } else {
            model.state.start -= page.timestamp
            if (model.state.items?.contains(page) == true) {
                model.state.items?.remove(page)
            }
        }
        // The same state object is passed on every call, after being changed in place.
        model.loadStates.setValue(model.state)
    }
}
