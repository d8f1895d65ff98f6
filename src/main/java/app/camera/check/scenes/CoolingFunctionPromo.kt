/*
 * Defines a promotional landing scene for a cooling feature by overriding hooks of
 * ScenesLandingController. The hooks return its exclusion ids, layout configuration, icon, guide
 * flow and info item. The guide flow swaps a CoolDownFragment into the caller's container and
 * hands it the caller's callback. createInfo emphasizes the first occurrence of one decoded
 * substring inside the decoded content text, then packs that styled text with other decoded
 * strings into a SceneItem.
 */
package app.camera.check.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.FragmentReplacer
import app.feed.link.Callback2
import app.scenes.R
import app.cooldown.task.CoolDownFragment
import app.scenes.base.ScenesLandingController
import app.router.core.impl.IntPair
import app.scenes.model.SceneItem
import app.scenes.model.ServerEndpoints
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as TextCodec

class CoolingFunctionPromo : ScenesLandingController() {

    /**
     * Adds ids 2 and 13 to the inherited list instead of replacing it; nothing removes duplicates.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply { addAll(listOf(2, 13)) }
    }
    /**
     * The second IntPair starts at 66, where the first one ends.
     */
    override fun createLayoutConfig(): ServerEndpoints {
        return ServerEndpoints(
            "",
            StringDecoder.decode(byteArrayOf(), 180),
            null,
            IntPair(0, 66),
            IntPair(66, 92),
        )
    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic_cooling_function
    }

    /**
     * The group's id picks the container whose fragment is replaced.
     */
    override fun showGuideDialog(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: Callback2<Boolean>,
    ) {
        // Replace the current container with a guide fragment
        FragmentReplacer.replaceFragment(
            activity.supportFragmentManager,
            CoolDownFragment().apply {
                // Set before the fragment is passed to replaceFragment, so the caller's callback
                // is already attached when the swap happens.
                resultCallback = callback
            },
            group.id,
            ""
        )
        
    }

    override fun createInfo(): SceneItem {
        val content = TextCodec.decode(byteArrayOf(), 200)
        val highlight = StringDecoder.decode(byteArrayOf(), 114)

        // parseColor throws IllegalArgumentException on an unparseable string, and a parsed value
        // of 0 skips all styling below.
        val color =
            Color.parseColor(TextCodec.decode(byteArrayOf(), 110))
        val spannable = SpannableString(content)
        if (color != 0) {
            // indexOf gives -1 when the substring is absent, so nothing is styled; for content
            // "abcXYZ" and highlight "XYZ", spans cover indices 3 to 6.
            val startIdx = content.indexOf(highlight)
            if (startIdx >= 0) {
                val endIdx = startIdx + highlight.length

                // 1) Increase size
                spannable.setSpan(
                    AbsoluteSizeSpan(30,true),
                    startIdx,
                    endIdx,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 2) Change color
                TextHelper.setForegroundSpan(
                    color,
                    spannable,
                    startIdx,
                    startIdx + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 3) Bold
                TextHelper.setStyleSpan(
                    Typeface.BOLD,
                    spannable,
                    startIdx,
                    startIdx + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }
        // styledDesc gets the spannable even when no span was applied, so it always holds the full
        // content text.
        return SceneItem(
            2,
            TextCodec.decode(byteArrayOf(), 47),
            StringDecoder.decode(byteArrayOf(), 177),
            TextCodec.decode(byteArrayOf(), 19),
            StringDecoder.decode(byteArrayOf(), 104),
            StringDecoder.decode(byteArrayOf(), 127),
            TextCodec.decode(byteArrayOf(), 199),
            StringDecoder.decode(byteArrayOf(), 184),
            TextCodec.decode(byteArrayOf(), 232),
            styledDesc = spannable,
        )
    }

}
