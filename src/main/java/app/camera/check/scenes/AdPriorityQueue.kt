/*
 * A scene-landing controller that chooses which fragments fill a parent container and builds the
 * item shown for scene id 12. Most display choices branch on ScenesManager's isOpenExperimental
 * flag. When the flag is on, the controller uses its own fragments and trims the selected ids.
 * When it is off, it falls back to the base class or to the header fragment. createInfo decodes
 * every text field and styles one span inside the stats text, and createLayoutConfig supplies
 * adjacent character ranges for the layout.
 */
package app.camera.check.scenes

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.FragmentReplacer
import app.feed.link.Callback2
import app.scenes.R
import app.scenes.base.ScenesLandingController
import app.scenes.landing.content.LandingReportFragment
import app.scenes.model.IntPair
import app.scenes.model.SceneItem
import app.scenes.model.ServerEndpoints
import app.ui.landing.header.LandingHeaderReportFragment
import app.network.speedtest.NetworkTestFragment
import app.util.StringDecoder
import app.util.text.TextHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.ext.core.util.CoroutineUtils
import support.text.KeyedStringDecoder

class AdPriorityQueue : ScenesLandingController() {
    override fun getWarningIcon(): Int {
        return R.drawable.ic_velocity_function
    }

    override fun showGuideDialog(
        activity: FragmentActivity, parent: ViewGroup, callback: Callback2<Boolean>
    ) {
        // The guide is a NetworkTestFragment placed into the parent's container id, with an empty
        // tag. Its onResult is set to the caller's callback, so the guide's Boolean result goes
        // straight back to whoever asked for the guide.
        FragmentReplacer.replace(
            activity.supportFragmentManager,
            NetworkTestFragment().apply { onResult = callback },
            parent.id,
            ""
        )
    }

    override fun showScene(activity: FragmentActivity, parent: ViewGroup, style: ScenesLandingStyle) {
        // With the flag on, the scene shows LandingReportFragment and the guide below shows
        // LandingHeaderReportFragment. With the flag off, the scene itself takes the header
        // fragment.
        if (ScenesManager.getInstance().isOpenExperimental()) {
            FragmentReplacer.replace(activity.supportFragmentManager, LandingReportFragment(), parent.id, "")
        } else {
            FragmentReplacer.replace(activity.supportFragmentManager, LandingHeaderReportFragment(), parent.id, "")
        }
    }

    override fun showSceneGuide(activity: FragmentActivity, parent: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isOpenExperimental()) {
            FragmentReplacer.replace(activity.supportFragmentManager, LandingHeaderReportFragment(), parent.id, "")
        } else {
            // With the flag off, the guide is left to the base controller.
            super.showSceneGuide(activity, parent, style)
        }
    }

    override fun createInfo(): SceneItem {
        // Every visible string here is decoded from a byte array plus an integer argument, while
        // some fields use KeyedStringDecoder instead.
        val title = StringDecoder.decode(byteArrayOf(), 226)
        val subtitle = StringDecoder.decode(byteArrayOf(), 104)
        val footerButtonText = StringDecoder.decode(byteArrayOf(), 13)
        val icon = StringDecoder.decode(byteArrayOf(), 70)
        val loadingText = StringDecoder.decode(byteArrayOf(), 124)
        val loadingHintText = KeyedStringDecoder.decode(byteArrayOf(), 40)

        // 文本中包含 10..20 的随机数
        val number = TextHelper.appendDecoded(
            byteArrayOf(), 138,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 129))
                .append((10..20).random())
        )
        val actionText = KeyedStringDecoder.decode(byteArrayOf(), 255)

        val textAfterNumber1 = StringDecoder.decode(byteArrayOf(), 111)
        val highlightText = KeyedStringDecoder.decode(byteArrayOf(), 218)
        
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // decoded colour makes createInfo fail rather than skip styling.
        val col = Color.parseColor(StringDecoder.decode(byteArrayOf(), 86))
        val spannableString = SpannableString(textAfterNumber1)
        
        // A colour that parses to 0, fully transparent black, skips all styling and leaves the
        // stats text plain.
        if (col != 0) {
            // 找到需要突出显示的文本区域
            val startIndex = textAfterNumber1.indexOf(highlightText)
            // indexOf gives -1 when the highlight is absent, which leaves the text unstyled, and
            // only the first occurrence is styled.
            if (startIndex >= 0) {
                // The end is exclusive: a match at 5 with length 4 covers indices 5 to 8. That
                // range gets a 30dp size, the colour and bold.
                val endIndex = startIndex + highlightText.length
                
                // 设置字号
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                
                // 设置颜色
                TextHelper.setForegroundSpan(
                    col,
                    spannableString,
                    startIndex,
                    startIndex + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                
                // 设置为加粗
                TextHelper.setStyleSpan(
                    android.graphics.Typeface.BOLD,
                    spannableString,
                    startIndex,
                    startIndex + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        
        // The id 12 matches the id added in getExcludedIds.
        return SceneItem(
            id = 12,
            title = title,
            subtitle = subtitle,
            footerButtonText = footerButtonText,
            icon = icon,
            loadingText = loadingText,
            loadingHintText = loadingHintText,
            countText = number,
            actionText = actionText,
            statsText = spannableString
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The list returned by the base class is extended in place with 12, and the same list is
        // returned.
        return super.getExcludedIds().also { it.addAll(listOf(12)) }
    }

    override fun getSelectedIds(): List<Int> {
        if (ScenesManager.getInstance().isOpenExperimental()) {
            // drop(1) removes only the first converted id, so [a, b, c] becomes [b, c], and an
            // empty or one-element list becomes empty.
            return CoroutineUtils.toConfig(getAvailableIds()).drop(1)
        }
        return super.getSelectedIds()
    }

    /**
     * The three ranges meet end to start, 0–33, 33–52 and 52–69, giving spans of 33, 19 and 17
     * characters.
     */
    override fun createLayoutConfig() = ServerEndpoints(
        phaseOpid = "",
        sourceApi = StringDecoder.decode(byteArrayOf(), 170),
        animationTextRange = IntPair(0, 33),
        statsTextRange = IntPair(33, 52),
        footerButtonRange = IntPair(52, 69)
    )

}
