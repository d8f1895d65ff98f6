package com.dn.cxs.dragonking.weather.widget

import android.speech.tts.TextToSpeech

/** The shared speech engine that the weather broadcast speaks through; IDLE until an engine is set up. */
class TTSManager {
    enum class TTSState { IDLE, READY, ERROR }

    var state = TTSState.IDLE
    var tts: TextToSpeech? = null

    val isSpeaking: Boolean get() = tts?.isSpeaking == true

    /** The weather cards' listeners of the engine: TtsStateListeners added, one HoursCallback set. */
    val listeners = mutableListOf<Any>()
    var callback: Any? = null

    fun addListener(listener: Any) {
        listeners += listener
    }

    fun setListener(listener: Any) {
        callback = listener
    }

    companion object {
        @JvmStatic
        val instance: TTSManager by lazy { TTSManager() }

        @JvmStatic
        fun getEngine(): TTSManager = instance
    }
}
