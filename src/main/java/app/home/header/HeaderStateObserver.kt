package app.home.header

import androidx.lifecycle.Observer

/** Shows the weather service's state line (WeatherService.stateListener) as the header's place. */
class HeaderStateObserver(private val header: HomeHeaderFragment) : Observer<CharSequence?> {
    override fun onChanged(value: CharSequence?) {
        if (value != null) header.binding.selectedLocation.text = value
    }
}
