package app.camera.check.scenes

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.scenes.DrawableIds
import app.scenes.base.ScenesLandingController
import app.scenes.model.IntPair
import app.scenes.model.PendingAction
import app.scenes.model.SceneItem
import app.scenes.model.SceneRecord
import app.scenes.model.ServerEndpoints
import app.util.strings.StringDecoder2
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import strings.cipher.StringDecryptor

open class QqCacheCleanScene(private val finishCallback: (() -> Unit)? = null) :
    ScenesLandingController() {
    private val tasks = mutableListOf<PendingAction>()
    override fun createLayoutConfig(): ServerEndpoints = ServerEndpoints(
        background = "",
        blurImageUrl = StringDecryptor.decrypt(byteArrayOf(), 151),
        layoutId = null,
        imageSize = IntPair(0, 108),
        popupSize = IntPair(108, 168),
    )

    override fun getExtraInfo(): SceneRecord {
        // Each step only waits briefly and then reports success.
        if (tasks.isEmpty()) {
            tasks.add(PendingAction(StringDecoder2.decode(byteArrayOf(), 106)) {
                delay(700)
                true
            })
            tasks.add(PendingAction(StringDecryptor.decrypt(byteArrayOf(), 91)) {
                delay(700)
                true
            })
            tasks.add(PendingAction(StringDecryptor.decrypt(byteArrayOf(), 28)) {
                delay(700)
                true
            })
        }
        return SceneRecord(StringDecoder2.decode(byteArrayOf(), 192), "", tasks)

    }

    override fun showSceneGuide(
        fragmentActivity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        finishCallback?.invoke()
        fragmentActivity.finish()
    }

    override fun getWarningIcon(): Int {
        return DrawableIds.ic_qq_function
    }

    override fun createInfo(): SceneItem {
        return SceneItem(
            101,
            StringDecryptor.decrypt(byteArrayOf(), 133),
            StringDecryptor.decrypt(byteArrayOf(), 132),
            StringDecoder2.decode(byteArrayOf(), 191),
            "",
            StringDecoder2.decode(byteArrayOf(), 190),
            StringDecryptor.decrypt(byteArrayOf(), 223),
            StringDecryptor.decrypt(byteArrayOf(), 107),
            "",
            finishCallback
        )
    }

    override val needsPermission = true
}
