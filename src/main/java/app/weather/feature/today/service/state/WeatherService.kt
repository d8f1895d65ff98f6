package app.weather.feature.today.service.state

import androidx.lifecycle.MutableLiveData

/** State of the weather service that the home header follows (HeaderStateObserver): the line it shows as the place. */
object WeatherService {
    val stateListener = MutableLiveData<CharSequence?>()
}
