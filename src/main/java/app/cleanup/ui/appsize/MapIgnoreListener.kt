package app.cleanup.ui.appsize

import androidx.lifecycle.Observer

object MapIgnoreListener : Observer<Map<*, *>?> {
    override fun onChanged(value: Map<*, *>?) {
        // The value is ignored.
    }
}
