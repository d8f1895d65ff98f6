/*
 * Builds an action item whose seventh argument is styled text made of two decoded strings, with
 * only the second string coloured. It also supplies a fragment whose listener passes each event's
 * first value to the caller's callback with false. The module accepts every item offered to it.
 * Nothing is kept between calls: each call to createInstance decodes and builds everything again.
 */
package app.battery.scenes.popup

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.scenes.fragment.ScenesFragment
import app.cache.dao2.ActionItem
import app.module.registry.Module
import app.scenes.R
import app.feed.link.ResultCallback as AdStatusCallback
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteStringDecoder

class WifiDisconnectPopProvider : Module() {
    override fun getLabelRes(): Int = R.drawable.news_tp_pop_wifi_disconnect

    override fun createInstance(): ActionItem {
        val normal = ByteStringDecoder.decode(byteArrayOf(), 167)
        val title = StringDecoder.decode(
            byteArrayOf(),
            161
        )
        val endOfTitleText = StringDecoder.decode(
            byteArrayOf(),
            14
        )
        val endOfButtonText = StringDecoder.decode(
            byteArrayOf(),
            35
        )
        val ssid = StringDecoder.decode(
            byteArrayOf(),
            148
        )
        val suffix = ByteStringDecoder.decode(byteArrayOf(), 121)
        // The span bounds below assume that message is ssid followed directly by suffix. If the
        // join adds anything between or before them, the coloured range moves. If the end runs
        // past message's length, setSpan throws.
        val message = app.util.text.TextHelper.concatTwoStrings(ssid, suffix)
        val spannable = SpannableString(message)
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // a bad decoded value stops the item being built.
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 100))
        val span = ForegroundColorSpan(color)
        // Colours the part of the message that follows the first string
        spannable.setSpan(span, ssid.length, ssid.length + suffix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The first argument here is 2, and the styled text goes in the seventh position. State is
        // set to 26 before the item is returned.
        return ActionItem(
            2,
            normal,
            title,
            "",
            endOfTitleText,
            endOfButtonText,
            spannable,
            "",
            ""
        ).also {
            it.state = 26
        }
    }

    override fun createFragment(callback: AdStatusCallback<Fragment?, Boolean?>): Fragment {
        // The listener ignores its second parameter and always reports false as the second value.
        return ScenesFragment.newInstance { deviceSettingType, showWayMaking ->
            callback.onResult(deviceSettingType, false)
        }
    }

    /**
     * Returns true for any input, null included, so this module never turns an item down.
     */
    override fun accepts(item: Any?): Boolean {
        return true
    }
}
