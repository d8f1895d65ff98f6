package app.cleanup.ui.appsize

import androidx.lifecycle.Observer

object BooleanIgnoreListener : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // The value is ignored.
    }
}
