/*
 * Describes the security-check scene. createInfo builds its SceneItem with a click description
 * whose keyword is enlarged, coloured and bolded, and createLayoutConfig gives the landing layout
 * settings. showGuideDialog places a SecurityCheckFragment into the caller's container and hands
 * it the result callback. The texts and the colour come from TextHelper decode and decrypt calls.
 */
package app.camera.check.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import app.feed.link.Callback2
import app.crash.FragmentReplacer
import app.scenes.R
import app.router.core.impl.IntPair
import app.scenes.model.SceneItem
import app.scenes.model.ServerEndpoints
import app.scenes.base.ScenesLandingController
import app.scenes.securitycheck.SecurityCheckFragment
import com.vellafen.sceneslib.entity.SceneCategory
import app.util.text.TextHelper as StringDecoder

class SafeFunction : ScenesLandingController() {

    override fun createInfo(): SceneItem {
        val clickDescription: String = ByteDecoder.decode(byteArrayOf(), 46)
        val clickFalgKey: String = StringDecoder.decrypt(byteArrayOf(), 65)
        val descriptionColorStr: String = StringDecoder.decrypt(byteArrayOf(), 63)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // createInfo fails instead of falling back to unstyled text.
        val descriptionColor: Int = Color.parseColor(descriptionColorStr)


        // 关键字放大、着色并加粗
        val spannable: SpannableString = SpannableString(clickDescription)
        // A parsed value of 0, which is fully transparent black as from #00000000, skips all
        // styling and leaves the plain text.
        if (descriptionColor != 0) {
            val startIndex: Int = clickDescription.indexOf(clickFalgKey)
            // indexOf returns -1 when the key is absent, which also skips styling, and only the
            // first occurrence is ever styled. For a key of length 3 found at index 2, each span
            // covers indices 2 to 4.
            if (startIndex >= 0) {
                // The size is 15 * 2 = 30, and the true flag makes it 30 density-independent
                // pixels. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                // span.
                spannable.setSpan(
                    AbsoluteSizeSpan(
                        15 * 2, true
                    ), startIndex, startIndex + clickFalgKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setForegroundSpan(
                    descriptionColor,
                    spannable,
                    startIndex,
                    startIndex + clickFalgKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setStyleSpan(
                    Typeface.BOLD,
                    spannable,
                    startIndex,
                    startIndex + clickFalgKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // sceneClickDescription receives the SpannableString itself, styled or not, rather than a
        // plain String.
        return SceneItem(
            sceneInfoId = 11,
            sceneInfoName = StringDecoder.decrypt(byteArrayOf(), 69),
            sceneInfoIcon = ByteDecoder.decode(byteArrayOf(), 56),
            sceneInfoDescription = ByteDecoder.decode(byteArrayOf(), 37),
            sceneGifRes = "",
            sceneInfoSubName = ByteDecoder.decode(byteArrayOf(), 203),
            sceneInfoWarningTitle = ByteDecoder.decode(byteArrayOf(), 49),
            sceneInfoWarningDesc = StringDecoder.decrypt(byteArrayOf(), 106),
            sceneTargetSize = ByteDecoder.decode(byteArrayOf(), 165),
            sceneType = SceneCategory.WIFI,
            sceneClickDescription = spannable
        )
    }

    override fun createLayoutConfig(): ServerEndpoints {
        return ServerEndpoints(
            sceneGifRes = "", layoutBg = StringDecoder.decrypt(byteArrayOf(), 254), textMarquee = null, cardStyleEnabled = IntPair(
                0, 31
            ), rippleAnim = null
        )
    }

    /**
     * Appends 11, this scene's own id, and 6 to the inherited list.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(
            listOf(
                11, 6
            )
        )
    }

    override fun getWarningIcon(): Int = R.drawable.ic__safe_function


    override fun showGuideDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Callback2<Boolean>
    ) {
        val fragment = SecurityCheckFragment()
        // The callback is set before the fragment is passed to FragmentReplacer, so the fragment
        // holds it from the start.
        fragment.resultCallback = callback
        FragmentReplacer.replaceFragment(activity.supportFragmentManager, fragment, container.id, "")
    }


}
