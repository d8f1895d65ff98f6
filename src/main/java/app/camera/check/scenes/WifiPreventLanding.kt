/*
 * Sets up the network scene, id 14, for the shared scenes controller. The scene hook places
 * NetworkCheckFragment and the guide hook places NetworkCheckFragment2 into the caller's container
 * through the support fragment manager, and the guide forwards its Boolean callback. getEndpoints
 * supplies a server endpoint description. createInfo builds the WIFI-category descriptor with a
 * highlighted bottom line, and id 14 is also appended to the excluded ids.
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
import app.util.text.TextHelper as StringDecoder
import app.feed.text.support.SpanSupport
import app.network.check.NetworkCheckFragment
import app.network.check.NetworkCheckFragment2
import app.scenes.R
import app.scenes.base.ScenesLandingController
import app.router.core.impl.IntPair
import app.scenes.model.SceneItem
import app.scenes.model.ServerEndpoints
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle

class WifiPreventLanding : ScenesLandingController() {


    override fun getWarningIcon(): Int {
        return R.drawable.ic_prevent_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        val l = super.getExcludedIds()
        // Appends id 14, the same sceneId that createInfo reports, to the base list and returns
        // that same list object.
        l.addAll(listOf<Int>(14))
        return l
    }

    override fun getEndpoints(): ServerEndpoints {
        // Passes an empty first string, one decoded string, two IntPair values whose ranges meet
        // at 23 (0 to 23, then 23 to 116) and a null last argument.
        return ServerEndpoints("", o0oo0Oo.oO0O00O(byteArrayOf(), 93), IntPair(0, 23), IntPair(23, 116), null)
    }

    override fun showScene(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        val networkCheckFragment = NetworkCheckFragment()
        // The style argument is ignored, and any fragment already in the container is replaced.
        FragmentUtils.replaceFragment(activity.supportFragmentManager, networkCheckFragment, group.id, "")
    }

    override fun showGuideDialog(activity: FragmentActivity, group: ViewGroup, callback: Callback2<Boolean>) {
        val appWorkFragment = NetworkCheckFragment2().apply {
            // Wiring the callback inside apply, before the transaction, means the fragment holds
            // it from the moment it is attached.
            this.resultCallback = callback
        }
        FragmentUtils.replaceFragment(activity.supportFragmentManager, appWorkFragment, group.id, "")
    }

    override fun createInfo(): SceneItem {
        val content = StringDecoder.StringDecryptor(byteArrayOf(), 164)
        val hilight = StringDecoder.StringDecryptor(byteArrayOf(), 37)
        // A string that parseColor cannot read throws IllegalArgumentException, which aborts
        // createInfo.
        val hilightColor = Color.parseColor(o0oo0Oo.oO0O00O(byteArrayOf(), 101))
        val bottomSpan = SpannableString(content)
        // Enlarge, colour and restyle the highlighted part of the content
        if (hilightColor != 0) {
            val start = content.indexOf(hilight)
            if (start >= 0) {
                val end = hilight.length + start
                // The 30 dip size, colour and style spans all share the same start and exclusive
                // end. For example, start 2 with a highlight of length 5 gives end 7.
                bottomSpan.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanSupport.setColorSpan(hilightColor, bottomSpan, start, hilight.length + start, 33)
                SpanSupport.setStyleSpan(1, bottomSpan, start, hilight.length + start, 33)
            }
        }
        // sceneName and bgImg make the identical decoder call with key 69.
        return SceneItem(
            sceneId = 14,
            sceneName = StringDecoder.StringDecryptor(byteArrayOf(), 69),
            introduction = StringDecoder.StringDecryptor(byteArrayOf(), 40),
            title = StringDecoder.StringDecryptor(byteArrayOf(), 32),
            bgColor = StringDecoder.StringDecryptor(byteArrayOf(), 175),
            introColor = StringDecoder.StringDecryptor(byteArrayOf(), 121),
            cornerText = o0oo0Oo.oO0O00O(byteArrayOf(), 216),
            cornerColor = StringDecoder.StringDecryptor(byteArrayOf(), 45),
            bgImg = StringDecoder.StringDecryptor(byteArrayOf(), 69),
            categoryId = SceneCategory.WIFI, bottomSpan = bottomSpan
        )
    }
}
