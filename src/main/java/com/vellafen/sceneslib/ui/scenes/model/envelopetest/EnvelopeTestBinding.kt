package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel

/** EnvelopeTestFragment's views: its root and the included result block. */
class EnvelopeTestBinding(val root: View, val includedBinding: EnvelopeResultBinding)

/** The included result block: its root and the result text that EnvelopeTestObserver shows. */
class EnvelopeResultBinding(val root: View, val resultText: TextView)

/** EnvelopeTestFragment's state: whether the result has been shown (set by EnvelopeTestObserver). */
class EnvelopeTestViewModel : ViewModel() {
    var resultShown = false
}
