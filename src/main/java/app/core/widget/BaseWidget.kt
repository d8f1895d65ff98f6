package app.core.widget

import android.content.Context
import androidx.lifecycle.ViewModel
import app.context.AppContext

/** A page's view model that registers receivers with the app's context (ClockWidget) and drops them when cleared. */
abstract class BaseWidget : ViewModel() {
    val context: Context get() = AppContext.appContext

    abstract fun register()

    abstract fun unregister()

    override fun onCleared() {
        unregister()
    }
}
