package com.common.lib.core.widget.marquee

/** An item the marquee shows (written from MarqueeView, which shows its [text]). */
interface FlipItem {
    fun text(): CharSequence
}
