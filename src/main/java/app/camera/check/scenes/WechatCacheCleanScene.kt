package app.camera.check.scenes

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.text.TextHelper as StringDecoder
import app.scenes.R.drawable as DrawableIds
import app.scenes.base.ScenesLandingController
import app.router.core.impl.IntPair
import app.scenes.model.PendingAction
import app.scenes.model.SceneItem
import app.scenes.model.SceneRecord
import app.scenes.model.ServerEndpoints
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import app.util.text.TextHelper as StringCipher

/**
 * 微信清理
 */
class WechatCacheCleanScene(val consumer: () -> Unit) : ScenesLandingController() {

    override fun createInfo(): SceneItem {
        return SceneItem(
            100,
            StringDecoder.decode(byteArrayOf(), 116),
            StringDecoder.decode(byteArrayOf(), 163),
            StringDecoder.decode(byteArrayOf(), 58),
            StringDecoder.decode(byteArrayOf(), 229),
            StringDecoder.decode(byteArrayOf(), 130),
            StringDecoder.decode(byteArrayOf(), 206),
            StringCipher.decode(byteArrayOf(), 47),
            "",
            flow = consumer
        )
    }

    override fun showSceneGuide(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        info.flow?.invoke()
        activity.finish()
    }

    override fun needsPermission(): Boolean {
        return true
    }

    override val extraInfo: SceneRecord
        get() {
            // Each step only waits briefly before reporting success
            if (tasks.isEmpty()) {
                tasks.add(PendingAction(StringDecoder.decode(byteArrayOf(), 48)) {
                    delay(700L)
                    true
                })
                tasks.add(PendingAction(StringDecoder.decode(byteArrayOf(), 14)) {
                    delay(700L)
                    true
                })
                tasks.add(PendingAction(StringCipher.decode(byteArrayOf(), 206)) {
                    delay(700L)
                    true
                })
            }
            return SceneRecord(StringDecoder.decode(byteArrayOf(), 6), "", tasks)
        }

    override fun getWarningIcon(): Int
        = DrawableIds.ic_wechat_function


    override fun createLayoutConfig(): ServerEndpoints {
        return ServerEndpoints(
            "",
            StringCipher.decode(byteArrayOf(), 111),
            null,
            IntPair(0, 60),
            IntPair(60, 114)
        )
    }


    var tasks = mutableListOf<PendingAction>()

}
