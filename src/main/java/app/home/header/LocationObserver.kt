/*
 * Passes each non-null ScrollState to updateTitleStyle; null states are ignored.
 */
package app.home.header

import androidx.lifecycle.Observer
import app.weather.voice.broadcast.ScrollState

class LocationObserver(private val presenter: HomeHeaderFragment) : Observer<ScrollState?> {

    override fun onChanged(state: ScrollState?) {
        presenter.updateTitleStyle(state ?: return)
    }

}
