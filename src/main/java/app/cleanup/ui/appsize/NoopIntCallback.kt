/*
 * Receives item-checked events from AppManagerAdapter and does nothing with the count.
 */
package app.cleanup.ui.appsize

import app.cleanup.point.adapter.AppManagerAdapter

class NoopIntCallback : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(selectedCount: Int) {
        // The count is ignored.
    }
}
