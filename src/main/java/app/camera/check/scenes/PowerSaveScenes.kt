/*
 * Base controller for power-saving scenes built on the landing controller. It adds its own IDs to
 * the inherited exclusion list and supplies server endpoints built from decoded text and two
 * integer pairs. It also builds a task record of three pending actions, each of which waits 700 ms
 * and then reports success.
 */
package app.camera.check.scenes

import app.router.core.impl.IntPair
import app.scenes.model.PendingAction
import app.scenes.model.SceneRecord
import app.scenes.model.ServerEndpoints
import app.scenes.base.ScenesLandingController
import app.util.text.TextHelper as ByteStringDecoder
import kotlinx.coroutines.delay
import app.util.text.TextHelper as StringCodec

abstract class PowerSaveScenes : ScenesLandingController() {
    override fun getExcludedIds(): MutableList<Int> {
        val strings1: MutableList<Int> = super.getExcludedIds()
        // Appends to whatever list the parent returns, so a subclass that calls super gets both
        // sets of IDs, and duplicates are kept.
        strings1.addAll(listOf(22, 2))
        return strings1
    }

    override fun getServerEndpoints(): ServerEndpoints {
        return ServerEndpoints(
            "",
            ByteStringDecoder.decode(byteArrayOf(), 246),
            null,
            IntPair(0, 68),
            IntPair(68, 114)
        )
    }


    override fun getTaskData(): SceneRecord {
        val strings1 = ArrayList<PendingAction>()
        strings1.add(PendingAction(StringCodec.decode(byteArrayOf(), 57)) {
            delay(700)
            true
        })
        strings1.add(PendingAction(ByteStringDecoder.decode(byteArrayOf(), 93)) {
            delay(700)
            true
        })
        strings1.add(PendingAction(StringCodec.decode(byteArrayOf(), 151)) {
            delay(700)
            true
        })
        return SceneRecord(StringCodec.decode(byteArrayOf(), 169), "", strings1)
    }
}
