package app.cleanup.ui.appsize

import app.cleanup.point.adapter.OnItemCheckedListener

class EmptyIntCallback : OnItemCheckedListener {
    override fun onItemChecked(count: Int) {
        // Do nothing
    }
}
