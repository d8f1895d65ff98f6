/*
 * Configures the garbage-cleaning scene landing on top of ScenesLandingController. It supplies the
 * scene description, the id filters, the warning icon and the layout config. It also decides which
 * fragment fills the caller's container for the main button, the scene guide and the guide dialog.
 * When ScenesManager reports it is enabled, the main button and scene guide put one-key-clean
 * fragments into the container; otherwise the base controller handles them. The guide dialog is
 * not gated and always shows a junk scan fragment that reports back through the given callback.
 */
package app.camera.check.scenes

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.codec.parseString
import app.crash.FragmentReplacer
import app.feed.link.Callback2
import app.junk.viewmodel.JunkScanFragment
import app.scenes.R
import app.scenes.base.ScenesLandingController
import app.scenes.landing.content.OneKeyCleanFragment
import app.scenes.model.IntPair
import app.scenes.model.SceneItem
import app.scenes.model.ServerEndpoints
import app.ui.landing.header.OneKeyCleanHeaderFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.util.IdListUtils
import support.codec.decodeString

/**
 * 垃圾清理 入口页
 */
class GarbageCleaningLanding : ScenesLandingController() {

    /**
     * Scene id 10 is the same id that getExcludedIds adds to the filter. The text and icon fields
     * come from parseString and decodeString calls, and the guide URL and function type are left
     * empty.
     */
    override fun createInfo(): SceneItem =
        SceneItem(
            id = 10,
            name = parseString(byteArrayOf(), 96),
            sceneType = parseString(byteArrayOf(), 194),
            description = parseString(byteArrayOf(), 107),
            funcGuideUrl = "",
            iconPath = parseString(byteArrayOf(), 171),
            openSaveName = decodeString(byteArrayOf(), 213),
            openSaveIconPath = decodeString(byteArrayOf(), 80),
            funcType = ""
        )

    override fun getSelectedIds(): List<Int> {
        return if (ScenesManager.getInstance().isEnabled()) {
            // Drops the first id of the entrance list, so [3, 5, 7] gives [5, 7], and a list of
            // one id or none gives an empty list.
            IdListUtils.toIdList(getEntranceIds()).drop(1)
        } else {
            super.getSelectedIds()
        }
    }

    /**
     * 设置过滤id
     */
    override fun getExcludedIds(): MutableList<Int> {
        val excludedIds = super.getExcludedIds()
        // Includes 10, this scene's own id, so the landing never lists itself. The ids are
        // appended to the base list without removing duplicates.
        val defaultExcludedIds = listOf(10, 1, 8, 16)
        excludedIds.addAll(defaultExcludedIds)
        return excludedIds
    }

    /**
     * 主按钮点击事件
     * @param activity Activity 主按钮所在的activity
     * @param container ViewGroup 主按钮所在的container
     * @param style ScenesLandingStyle 当前Landing风格
     */
    override fun mainBtnClick(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle,
    ) {
        // Replaces the container's current content, identified by the container's view id and an
        // empty fragment tag.
        if (ScenesManager.getInstance().isEnabled()) {
            FragmentReplacer.replaceFragment(activity.supportFragmentManager,
                OneKeyCleanHeaderFragment(),
                container.id,
                "")
        } else {
            super.mainBtnClick(activity, container, style)

        }
    }

    /**
     * 预警警告icon
     * @return Int
     */
    override fun getWarningIcon(): Int = R.drawable.ic_garbagecleaning_function


    /**
     * 布局类型
     */
    override fun createLayoutConfig(): ServerEndpoints =
        ServerEndpoints("", decodeString(byteArrayOf(), 63), null, IntPair(0, 65), IntPair(65, 92))

    /**
     * No permission check is required before this scene is shown.
     */
    override fun needsPermission(): Boolean = false

    /**
     * 场景引导展示
     * @param activity Activity
     * @param container ViewGroup
     * @param style ScenesLandingStyle 当前Landing风格
     */
    override fun showSceneGuide(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle,
    ) {
        // Uses the same enabled gate as mainBtnClick, but shows the content fragment instead of
        // the header.
        if (ScenesManager.getInstance().isEnabled()) {
            FragmentReplacer.replaceFragment(activity.supportFragmentManager,
                OneKeyCleanFragment(),
                container.id,
                "")
        } else {
            super.showSceneGuide(activity, container, style)
        }
    }


    override fun showGuideDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        resultCallback: Callback2<Boolean>,
    ) {
        val fragment = JunkScanFragment()
        // The consumer is assigned before the replace call, so the fragment carries the caller's
        // callback from the moment it is handed over.
        fragment.resultConsumer = resultCallback
        FragmentReplacer.replaceFragment(
            activity.supportFragmentManager,
            fragment,
            container.id,
            "")
    }
}
