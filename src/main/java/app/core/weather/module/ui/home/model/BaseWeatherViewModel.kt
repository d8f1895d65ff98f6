package app.core.weather.module.ui.home.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The weather home page's model: [refreshState] emits when a refresh of the page's data is over. */
open class BaseWeatherViewModel : ViewModel() {
    val refreshState = MutableLiveData<Any?>()
}
