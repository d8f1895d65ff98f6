/*
 * Defines an open scene that supplies a SceneItem. In openScene it asks for a permission in a way
 * that depends on the system version and routes through ARouter when the permission is granted. It
 * then routes again, separately, depending on whether a persisted URI permission exists.
 */
package app.camera.check.scenes

import android.content.Context
import app.util.text.TextHelper as ByteDecoder
import app.core.media.PermissionUtils
import app.scenes.model.SceneItem
import app.scenes.base.ScenesLandingController
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.text.TextHelper as StringDecoder

open class SceneFunction : ScenesLandingController() {


    override fun createInfo(): SceneItem {
        // The description is chosen each time createInfo runs, from ScenesManager's
        // isFeatureEnabled flag. sceneType and sceneClickDescription are not passed, so
        // SceneItem's defaults apply to them.
        return SceneItem(
            sceneInfoId = 18,
            sceneInfoName = StringDecoder.decrypt(byteArrayOf(), 58),
            sceneInfoIcon = ByteDecoder.decode(byteArrayOf(), 1),
            sceneInfoDescription = if (ScenesManager.getInstance().isFeatureEnabled()) ByteDecoder.decode(byteArrayOf(), 23) else ByteDecoder.decode(
                byteArrayOf(),
                52
            ),
            sceneGifRes = "",
            sceneInfoSubName = ByteDecoder.decode(byteArrayOf(), 121),
            sceneInfoWarningTitle = ByteDecoder.decode(byteArrayOf(), 198),
            sceneInfoWarningDesc = "",
            sceneTargetSize = StringDecoder.decrypt(byteArrayOf(), 237)
        )
    }


    // 先按系统版本申请权限，再根据是否已有持久化授权决定跳转的页面
    override fun openScene(context: Context): Boolean {
        // On R or later the scene name is passed to checkPermissionAndNavigate, while earlier
        // versions use requestPermission. In both cases a true result routes to a path and then
        // calls onSceneOpened, and false does nothing.
        if (PermissionUtils.isROrLater()) {
            PermissionUtils.checkPermissionAndNavigate(
                context, info.sceneInfoName
            ) {
                if (it) {
                    Router.getInstance()
                        .build(
                            StringDecoder.decrypt(
                                byteArrayOf(),
                                92
                            )
                        )
                        .navigation()
                    onSceneOpened()
                }
            }
        } else {
            requestPermission(context) {
                if (it) {
                    Router.getInstance().build(ByteDecoder.decode(byteArrayOf(), 149))
                        .navigation()
                    onSceneOpened()
                }
            }
        }

        // This check does not wait for the permission callbacks above and runs right after they
        // are started. One of its two routes is therefore always taken, in addition to any
        // navigation from a callback.
        if (PermissionUtils.hasPersistedUriPermission(context)) {
            Router.getInstance()
                .build(ByteDecoder.decode(byteArrayOf(), 83))
                .navigation()
            onSceneOpened()
        } else {
            // Only this branch passes the scene name as an extra, and it does not call
            // onSceneOpened.
            Router.getInstance()
                .build(ByteDecoder.decode(byteArrayOf(), 7))
                .withString(StringDecoder.decrypt(byteArrayOf(), 193), info.sceneInfoName)
                .navigation()
        }
        // Returns true on every path, whatever the permission outcome.
        return true
    }

}
