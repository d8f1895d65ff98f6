/*
 * Answers item-checked events from AppManagerAdapter by ignoring the position entirely.
 */
package app.cleanup.ui.appsize

import app.cleanup.point.adapter.AppManagerAdapter

class NoOpIntCallback : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
        // 空实现
    }
}
