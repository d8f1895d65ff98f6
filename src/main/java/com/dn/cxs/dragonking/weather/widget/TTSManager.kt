package com.dn.cxs.dragonking.weather.widget

import android.speech.tts.TextToSpeech

/** The shared speech engine that the weather broadcast speaks through; IDLE until an engine is set up. */
class TTSManager {
    enum class TTSState { IDLE, READY, ERROR }

    var state = TTSState.IDLE
    var tts: TextToSpeech? = null

    val isSpeaking: Boolean get() = tts?.isSpeaking == true

    companion object {
        @JvmStatic
        val instance: TTSManager by lazy { TTSManager() }
    }
}
