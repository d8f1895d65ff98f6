/*
 * Defines a scene with id 27 by overriding ScenesLandingController hooks for its SceneItem,
 * warning icon, excluded ids and SceneRecord. The record carries three PendingAction steps,
 * rebuilt on each read of extraInfo: the first asks ProcessManager to kill background apps, and
 * the other two only suspend for 700 ms. Each block finishes by returning true.
 */
package app.camera.check.scenes

import app.crash.ProcessManager
import app.scenes.R.drawable as DrawableIds
import app.scenes.base.ScenesLandingController
import app.scenes.model.PendingAction
import app.scenes.model.SceneItem
import app.scenes.model.SceneRecord
import app.util.text.TextHelper as StringDecoder2
import kotlinx.coroutines.delay
import app.util.text.TextHelper as StringDecryptor

/**
 * 加速功能提供者
 */
class SpeedSceneProvider : ScenesLandingController() {

    /**
     * Like the other scene, this builds a fresh SceneItem per call, but here iconRes is decoded
     * too instead of left empty.
     */
    override fun createInfo(): SceneItem {
        return SceneItem(
            sceneId = 27,
            name = StringDecoder2.decode(byteArrayOf(), 223),
            description = StringDecoder2.decode(byteArrayOf(), 6),
            category = StringDecoder2.decode(byteArrayOf(), 233),
            iconRes = StringDecoder2.decode(byteArrayOf(), 85),
            actionText = StringDecoder2.decode(byteArrayOf(), 24),
            navigationId = StringDecryptor.decode(byteArrayOf(), 98),
            permissions = StringDecryptor.decode(byteArrayOf(), 205),
            color = StringDecoder2.decode(byteArrayOf(), 12)
        )
    }
    
    override fun getWarningIcon(): Int = DrawableIds.ic__mobilacceleration_function
    
    // Adds to the list returned by the base class instead of copying it
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // Ids 27, 12 and 26 are appended with no duplicate check, so an id the base list already
        // holds appears twice; 27 is this scene's own sceneId.
        list.addAll(listOf(27, 12, 26))
        return list
    }
    
    /**
     * A getter, not a stored property, so each access builds a new task list and SceneRecord and
     * no blocks are shared between reads.
     */
    override val extraInfo: SceneRecord get() {
        val tasks = mutableListOf<PendingAction>()
        
        // The block returns true whatever killBackgroundApps achieves, so this step always reports
        // success.
        tasks.add(
            PendingAction(
                name = StringDecoder2.decode(byteArrayOf(), 90),
                block = {
                    ProcessManager.availableMemoryMb
                    ProcessManager.killBackgroundApps()
                    ProcessManager.availableMemoryMb
                    true
                }
            )
        )
        
        // delay suspends rather than blocks, so this block has to run inside a coroutine; it waits
        // 700 ms and then succeeds.
        tasks.add(
            PendingAction(
                name = StringDecryptor.decode(byteArrayOf(), 113),
                block = {
                    delay(700)
                    true
                }
            )
        )
        
        // Same 700 ms wait, so the three steps run in insertion order: kill, wait, wait.
        tasks.add(
            PendingAction(
                name = StringDecoder2.decode(byteArrayOf(), 196),
                block = {
                    delay(700)
                    true
                }
            )
        )
        
        // The url is empty, and items keeps the order in which the tasks were added above.
        return SceneRecord(
            name = StringDecryptor.decode(byteArrayOf(), 44),
            url = "",
            items = tasks
        )
    }
}
