/*
 * Builds a landing scene whose visible text all comes from TextHelper decrypt and decode calls.
 * The extraInfo getter fills the shared tasks list once and wraps it in a SceneRecord. Showing the
 * guide draws no UI. It runs the optional finish callback and then closes the activity, so the
 * callback fires while the activity still exists.
 */
package app.camera.check.scenes

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.scenes.R.drawable as DrawableIds
import app.scenes.base.ScenesLandingController
import app.router.core.impl.IntPair
import app.scenes.model.PendingAction
import app.scenes.model.SceneItem
import app.scenes.model.SceneRecord
import app.scenes.model.ServerEndpoints
import app.util.text.TextHelper as StringDecoder2
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import app.util.text.TextHelper as StringDecryptor

open class QqCacheCleanScene(private val finishCallback: (() -> Unit)? = null) :
    ScenesLandingController() {
    /**
     * Public and mutable, so it keeps its actions across extraInfo reads; outside code can also
     * clear or extend it.
     */
    var tasks = mutableListOf<PendingAction>()
    override fun createLayoutConfig(): ServerEndpoints = ServerEndpoints(
        "",
        StringDecryptor.decrypt(byteArrayOf(), 151),
        null,
        IntPair(0, 108),
        IntPair(108, 168),
    )

    /**
     * Each read builds a new SceneRecord, but the three actions are added only while the list is
     * empty. A second read reuses the same three, and a read after clearing adds them again.
     */
    override val extraInfo: SceneRecord get() {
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
        // If no callback was given, the activity is just finished.
        finishCallback?.invoke()
        fragmentActivity.finish()
    }

    override fun getWarningIcon(): Int {
        return DrawableIds.ic_qq_function
    }

    /**
     * The same finishCallback given to the constructor is passed into the item as well as used by
     * showSceneGuide.
     */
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

    override fun needsPermission() = true
}
