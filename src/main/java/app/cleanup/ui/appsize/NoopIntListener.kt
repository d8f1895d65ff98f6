/*
 * Item-checked listener for AppManagerAdapter whose handler leaves the selected count unused.
 */
package app.cleanup.ui.appsize

import app.cleanup.point.adapter.AppManagerAdapter

class NoopIntListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(selectedCount: Int) {
        // The count is ignored.
    }
}
