/*
 * Defines the horizontal-video scene as a ShortVideoCleanScenes subclass that supplies the scene's
 * SceneItem, extends the inherited excluded-id list and names the warning icon drawable. Every
 * scene text comes from a TextHelper decode or decrypt call.
 */
package app.camera.check.scenes

import app.util.text.TextHelper as ByteDecoder
import app.scenes.R.drawable as DrawableIds
import app.scenes.model.SceneItem
import com.vellafen.sceneslib.entity.SceneCategory
import app.util.text.TextHelper as StringDecoder

/**
 *
 * 说明:横屏视频
 *
 */
class HorizontalVideoFunction : ShortVideoCleanScenes() {

    override fun createInfo(): SceneItem {
        return SceneItem(
            sceneInfoId = 5,
            sceneInfoName = ByteDecoder.decode(byteArrayOf(), 193),
            sceneInfoIcon = ByteDecoder.decode(byteArrayOf(), 112),
            sceneInfoDescription = ByteDecoder.decode(byteArrayOf(), 105),
            sceneGifRes = "",
            sceneInfoSubName = ByteDecoder.decode(byteArrayOf(), 22),
            sceneInfoWarningTitle = StringDecoder.decrypt(byteArrayOf(), 41),
            sceneInfoWarningDesc = StringDecoder.decrypt(byteArrayOf(), 143),
            sceneTargetSize = ByteDecoder.decode(byteArrayOf(), 41),
            sceneType = SceneCategory.WIFI,
            sceneClickDescription = ByteDecoder.decode(byteArrayOf(), 168)
        )
    }


    /**
     * Starts from the inherited list and appends 5, 1, 10 and 16 in place, so 5, this scene's own
     * id, is part of it. Values already in the list are appended again rather than merged.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(
            listOf(
                5,
                1,
                10,
                16
            )
        )

    }


    override fun getWarningIcon(): Int = DrawableIds.ic_hortvideo_function

}
