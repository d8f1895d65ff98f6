/*
 * Defines an open scene controller that supplies its SceneItem and warning icon, and that opens by
 * calling onSceneOpen and then routing through ARouter to a path built by StringDecryptor. It also
 * reports that it needs permission.
 */
package app.camera.check.scenes

import android.content.Context
import app.res.DrawableIds
import app.scenes.base.ScenesLandingController
import app.scenes.model.SceneItem
import app.util.ByteTransform
import app.util.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

open class SearchViewModel : ScenesLandingController() {

    /**
     * The first two arguments are positional (id 20, then the simple name); scenesCategory is not
     * passed, so SceneItem's own default applies.
     */
    override fun createInfo(): SceneItem {
        return SceneItem(
            20,
            StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 101),
            fullName = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 38),
            func = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 222),
            icon = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 55),
            title = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 125),
            protect = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 191),
            tagIcon = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 192),
            color = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 85)
        )
    }

    override fun getWarningIcon(): Int {
        return DrawableIds.scenes_app_manager_icon
    }

    override fun openScene(context: Context): Boolean {
        // Any Exception from onSceneOpen or from navigation becomes false; since onSceneOpen runs
        // first, it has already run even when navigation then throws.
        return try {
            onSceneOpen()
            ARouter.getInstance().build(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 119)).navigation()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns true for this class and for any subclass that does not override it.
     */
    override fun needPermission(): Boolean {
        return true
    }
}
