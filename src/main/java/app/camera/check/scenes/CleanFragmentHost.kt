/*
 * Defines a cleaner-category scene on top of ScenesLandingController by overriding hooks that
 * return its SceneItem metadata, warning icon, excluded ids, a SceneRecord of three timed actions
 * and a ServerEndpoints layout config. The base controller decides when each hook is called, and
 * this class keeps no state of its own.
 */
package app.camera.check.scenes

import app.res.DrawableIds
import app.scenes.base.ScenesLandingController
import app.scenes.model.IntPair
import app.scenes.model.PendingAction
import app.scenes.model.SceneItem
import app.scenes.model.SceneRecord
import app.scenes.model.ServerEndpoints
import app.util.ByteTransform
import app.util.CoroutineUtils
import app.util.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory

class CleanFragmentHost : ScenesLandingController() {

    /**
     * The id 26 here is one of the two ids appended in getExcludedIds; icon is an empty string,
     * while the other text fields come from StringDecoder2 or StringDecryptor calls.
     */
    override fun createInfo(): SceneItem {
        return SceneItem(
            id = 26,
            simpleName = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 155),
            fullName = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 53),
            func = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 184),
            icon = "",
            title = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 118),
            protect = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 67),
            tagIcon = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 165),
            color = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 200),
            funcShow = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 59),
            scenesCategory = SceneCategory.CLEANER
        )
    }

    override fun getWarningIcon(): Int {
        return DrawableIds.ic__signaloptimization_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends to the list the base returns instead of copying it, so that list must be
        // mutable; nothing checks for duplicates, so if the base already holds 26 or 4 that id
        // appears twice.
        val ids = super.getExcludedIds()
        ids.addAll(listOf(26, 4))
        return ids
    }

    override fun getExtraInfo(): SceneRecord {
        // Each step waits 700 ms and then reports success
        val list = ArrayList<PendingAction>()
        // Each block runs as a suspending lambda, and its delay sets how long the step takes
        // before it returns true.
        list.add(
            PendingAction(
                targettitle = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 165),
                block = {
                    CoroutineUtils.delay(700)
                    true
                }
            )
        )
        list.add(
            PendingAction(
                targettitle = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 236),
                block = {
                    CoroutineUtils.delay(700)
                    true
                }
            )
        )
        list.add(
            PendingAction(
                targettitle = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 117),
                block = {
                    CoroutineUtils.delay(700)
                    true
                }
            )
        )
        // The actions keep their insertion order, with the titles built from 165, 236 and 117 in
        // that sequence; desc is left empty.
        return SceneRecord(
            title = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 149),
            desc = "",
            actions = list
        )
    }

    override fun createLayoutConfig(): ServerEndpoints {
        // The last argument is passed by position as null, after the named ones; the title is
        // empty and iconType is null.
        return ServerEndpoints(
            title = "",
            line1 = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 143),
            iconType = null,
            iconSize = IntPair(0, 35),
            null
        )
    }
}
