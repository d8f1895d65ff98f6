package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.feed.link.Callback2
import app.scenes.R

/** The red-packet card's guide (RedPacketLanding.showGuideDialog): its packet; a tap on it answers true once. */
class EnvelopeTestFragment : Fragment() {
    var completionCallback: Callback2<Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            setImageResource(R.drawable.ic_redpacket_function)
            setOnClickListener { completionCallback?.accept(true); completionCallback = null }
        }
}
