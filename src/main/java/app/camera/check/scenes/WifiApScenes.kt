/*
 * Defines a hotspot scene: id 15 in the WIFI category, with a fixed subtitle and an empty
 * estimated traffic value. shouldShowGuide always returns true. showGuideDialog puts a
 * WifiApFragment carrying onResult into the container, while showScene puts a HeaderFragment
 * there. Both replacements go through FragmentReplacer, using the activity's
 * supportFragmentManager, container.id and an empty tag.
 */
package app.camera.check.scenes

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.feed.link.Callback2
import app.scenes.R
import app.scenes.base.ScenesLandingController
import app.router.core.impl.IntPair
import app.scenes.model.SceneItem
import app.scenes.model.ServerEndpoints
import app.scenes.model.ap.events.HeaderFragment
import app.crash.FragmentReplacer
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment

/**
 * 无线热点
 */
class WifiApScenes : ScenesLandingController() {

    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        // 15 is this scene's own id from createInfo, so the scene is excluded along with the base
        // ids.
        addAll(listOf(15))
    }

    override fun createInfo(): SceneItem {
        // The subtitle is set once here, since this controller does not build it from traffic
        // data.
        return SceneItem(
            id = 15,
            lable = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 100),
            title = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 110),
            content = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 125),
            description = "",
            buttonText = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 106),
            scanningText = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 249),
            estimatedTraffic = "",
            trafficUnit = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 252),
            category = SceneCategory.WIFI,
            subtitle = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 129)
        )
    }

    override fun shouldShowGuide(): Boolean = true

    override fun createLayoutConfig(): ServerEndpoints {
        // The arguments are positional. The second IntPair starts at 68, where the first one ends.
        return ServerEndpoints(
            "",
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 202),
            null,
            IntPair(0, 68),
            IntPair(68, 114)
        )
    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic_hotspot_function
    }

    /**
     * layoutType is not used, so every layout style gets the same HeaderFragment.
     */
    override fun showScene(activity: FragmentActivity, container: ViewGroup, layoutType: ScenesLandingStyle) {
        FragmentReplacer.replaceFragment(activity.supportFragmentManager, HeaderFragment(), container.id, "")
    }

    override fun showGuideDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        onResult: Callback2<Boolean>
    ) {
        // onResult is handed to the fragment, which is then responsible for reporting the guide
        // result.
        val fragment = WifiApFragment.newInstance(onResult)
        FragmentReplacer.replaceFragment(activity.supportFragmentManager, fragment, container.id, "")
    }
}
