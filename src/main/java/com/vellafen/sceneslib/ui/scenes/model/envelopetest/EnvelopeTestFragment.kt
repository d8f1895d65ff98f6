/*
 * Builds the guide's views in code: a packet image stacked above a frame that holds a result text,
 * which starts hidden. A tap on the packet answers the completion callback with true. The binding
 * keeps the root, the frame and the text so the result can be shown later without looking the
 * views up again.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.feed.link.Callback2
import app.scenes.R

/**
 * The red-packet card's guide (RedPacketLanding.showGuideDialog): its packet; a tap on it answers true once.
 * Below it, the included result (its text hidden until EnvelopeTestObserver shows it and marks [envelopeViewModel]).
 */
class EnvelopeTestFragment : Fragment() {
    var completionCallback: Callback2<Boolean>? = null
    val envelopeViewModel = EnvelopeTestViewModel()
    lateinit var fragmentBinding: EnvelopeTestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val packet = ImageView(inflater.context).apply {
            setImageResource(R.drawable.ic_redpacket_function)
            // The callback is cleared after it answers, so a second tap finds null and does
            // nothing.
            setOnClickListener { completionCallback?.accept(true); completionCallback = null }
        }
        // GONE rather than INVISIBLE, so the hidden text takes no room under the packet until it
        // is shown.
        val resultText = TextView(inflater.context).apply { visibility = View.GONE }
        val result = FrameLayout(inflater.context).apply { addView(resultText) }
        val root = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(packet)
            addView(result)
        }
        // fragmentBinding is lateinit and assigned only here, so reading it before onCreateView
        // has run throws.
        fragmentBinding = EnvelopeTestBinding(root, EnvelopeResultBinding(result, resultText))
        return root
    }
}
