package app.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.Event

/** The activity's city page state: loading while a share card is drawn, loaded once it shows. */
class CityHolderViewModel : ViewModel() {
    val cityLiveData = MutableLiveData<Event>()
}
