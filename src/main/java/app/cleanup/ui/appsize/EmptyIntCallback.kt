/*
 * Item-checked listener whose body ignores the count, for callers that need a no-op.
 */
package app.cleanup.ui.appsize

import app.cleanup.point.adapter.AppManagerAdapter.OnItemCheckedListener

class EmptyIntCallback : OnItemCheckedListener {
    override fun onItemChecked(count: Int) {
        // Do nothing
    }
}
