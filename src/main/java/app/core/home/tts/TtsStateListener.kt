package app.core.home.tts

import android.view.View

/** The default home card's listener of the speech engine (TTSManager.addListener); it holds the card. */
class TtsStateListener(val view: View)
