/*
 * Supplies a scene to the ScenesLandingController base: a layout configuration, and a task record
 * holding three tasks that each suspend for 700 ms and then report success. It also sets a label
 * chosen from the ScenesManager flag. Five extra ids are appended to the exclusion list inherited
 * from the base class.
 */
package app.camera.check.scenes

import app.util.text.TextHelper as StringDecryptor
import app.util.text.TextHelper as StringDecoder2
import app.scenes.base.ScenesLandingController
import app.router.core.impl.IntPair
import app.scenes.model.PendingAction
import app.scenes.model.SceneRecord
import app.scenes.model.ServerEndpoints
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Short video clean scene: three delayed tasks and a layout split into two weight ranges.
 */
abstract class ShortVideoCleanScenes : ScenesLandingController() {

    /**
     * Passes two adjoining IntPair ranges, 0 to 100 and 100 to 151, together with decoded text and
     * a null third argument.
     */
    override fun createLayoutConfig(): ServerEndpoints {
        return ServerEndpoints(
            "",
            StringDecoder2.decode(
                byteArrayOf(),
                160
            ),
            null,
            IntPair(0, 100),
            IntPair(100, 151)
        )
    }

    /**
     * Builds a new task list on every call; run one after another, the three tasks take 3 × 700 ms
     * = 2100 ms.
     */
    override fun getTaskData(): SceneRecord {
        val tasks = ArrayList<PendingAction>()
        
        tasks.add(PendingAction(
            StringDecoder2.decode(byteArrayOf(), 67),
            {
                delay(700)
                true
            }
        ))
        
        tasks.add(PendingAction(
            StringDecoder2.decode(byteArrayOf(), 71),
            {
                delay(700)
                true
            }
        ))
        
        tasks.add(PendingAction(
            StringDecoder2.decode(byteArrayOf(), 69),
            {
                delay(700)
                true
            }
        ))

        // Fixed text when the manager flag is set, otherwise an amount picked at random between 400 and 700
        info.setLabel(
            if (ScenesManager.getInstance().isRecentlyCleaned()) {
                StringDecryptor.decode(byteArrayOf(), 167)
            } else {
                // The closed range lets both 400 and 700 be picked, so a value such as 523 gives
                // formatSizeRange(0, 523).
                formatSizeRange(0L, (400L..700L).random(Random.Default))
            }
        )

        return SceneRecord(
            StringDecoder2.decode(byteArrayOf(), 234),
            "",
            tasks
        )
    }

    override fun needsPermission() = true

    /**
     * Adds the ids to the list the superclass returned, not to a copy, and does not remove ids
     * that are already there.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val defaults = super.getExcludedIds()
        val exclusions = listOf(24, 1, 10, 8, 16)
        defaults.addAll(exclusions)
        return defaults
    }
}
