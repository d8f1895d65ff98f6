/*
 * Configures one landing scene for a shared scenes controller by overriding its hooks. Each
 * display hook swaps a fragment into the caller's container view through the activity's support
 * fragment manager, so that container must carry a valid view id. createInfo builds the scene's
 * descriptor, id 19, from decoded strings plus a bottom line whose highlighted substring is
 * restyled. The same id 19 is appended to the excluded ids.
 */
package app.camera.check.scenes

import OooOoo.ooO0OO0O.o0oo0Oo
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.util.FragmentUtils
import app.feed.link.Callback2
import app.feed.link.base.ByteStrings.StringDecoder
import app.feed.text.support.SpanSupport
import app.scenes.R
import app.scenes.base.ScenesLandingController
import app.scenes.model.Item
import app.scenes.model.SceneItem
import app.ui.landing.header.EnvelopeHeaderFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import kotlin.random.Random

class RedPacketLanding : ScenesLandingController() {
    var entries: MutableList<Item>? = null

    override fun getWarningIcon(): Int {
        return R.drawable.ic_redpacket_function
    }


    override fun getExcludedIds(): MutableList<Int> {
        val l = super.getExcludedIds()
        // Adds this scene's own id, which matches the sceneId passed in createInfo, to the list
        // the base class returns, changing that list in place.
        l.addAll(listOf<Int>(19))
        return l
    }

    override fun showScene(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle
    ) {
        //红包
        val redTestFragment = EnvelopeHeaderFragment()
        // Replaces whatever fragment occupies the container; the style argument is not used here.
        FragmentUtils.replaceFragment(activity.supportFragmentManager, redTestFragment, group.id, "")
    }

    override fun showGuideDialog(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: Callback2<Boolean>
    ) {
        val fragment = EnvelopeTestFragment().apply {
            // The callback is set before the fragment is attached, so the guide can report its
            // Boolean result back to the caller.
            this.completionCallback = callback
        }
        FragmentUtils.replaceFragment(
            activity.supportFragmentManager,
            fragment,
            group.id, ""
        )
    }

    /**
     * 场景实体
     *
     *
     * 返回
     * @return SceneItem*/
    override fun createInfo(): SceneItem {
        val builder = StringBuilder()
            .append(StringDecoder.StringDecryptor(byteArrayOf(), 188))
            .append((10..20).random(Random.Default))
        val unit = StringDecoder.StringDecryptor(byteArrayOf(), 36)
        val hilight = StringDecoder.StringDecryptor(byteArrayOf(), 182)
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so a bad
        // decoded value makes createInfo fail.
        val hilightColor = Color.parseColor(o0oo0Oo.oO0O00O(byteArrayOf(), 66))
        val bottomSpan = SpannableString(unit)
        // Enlarge, colour and restyle the highlighted part of the content
        if (hilightColor != 0) {
            val start = unit.indexOf(hilight)
            // indexOf returns -1 when the highlight text is absent, and the span is then left
            // plain.
            if (start >= 0) {
                val end = hilight.length + start
                // Size 30 is in dip because the second argument is true, and 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For example, a highlight of length 3 found at
                // index 4 covers characters 4 to 6, with an exclusive end of 7.
                bottomSpan.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanSupport.setColorSpan(hilightColor, bottomSpan, start, hilight.length + start, 33)
                SpanSupport.setStyleSpan(1, bottomSpan, start, hilight.length + start, 33)
            }
        }
        // These positional arguments follow SceneItem's parameter order, and only bottomSpan is
        // passed by name.
        return SceneItem(
            19,
            o0oo0Oo.oO0O00O(byteArrayOf(), 28),
            StringDecoder.StringDecryptor(byteArrayOf(), 122),
            o0oo0Oo.oO0O00O(byteArrayOf(), 237),
            o0oo0Oo.oO0O00O(byteArrayOf(), 189),
            StringDecoder.StringDecryptor(byteArrayOf(), 201),
            StringDecoder.StringDecryptor(byteArrayOf(), 60),
            SpanSupport.appendDecoded(byteArrayOf(), 49, builder),
            o0oo0Oo.oO0O00O(byteArrayOf(), 11),
            bottomSpan = bottomSpan
        )
    }
}
