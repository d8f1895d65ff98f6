/*
 * Item-checked listener for AppManagerAdapter that receives the position and does nothing.
 */
package app.cleanup.ui.appsize

import app.cleanup.point.adapter.AppManagerAdapter

class NoOpIntListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
        // NO-OP
    }
}
