package app.weather.module.main.home.speech.voice.callback

import android.view.View

/** The home card's callback of the speech engine (TTSManager.getEngine().setListener); it holds the card. */
class HoursCallback(val view: View)
