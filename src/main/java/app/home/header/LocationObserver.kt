package app.home.header

import OooOoo.oo0o00Oo.oo0oOOO_2
import app.weather.voice.broadcast.ScrollState

class LocationObserver(private val presenter: HomeHeaderFragment) : oo0oOOO_2<ScrollState> {

    /**
     * Each scroll state change restyles the header title.
     */
    override fun onChanged(state: ScrollState) {
        presenter.updateTitleStyle(state)
    }

}
