/*
 * Landing controller for a scene that totals the size of scanned items in the background and shows
 * that total as a styled subtitle. requestFileList starts registerListener, which sums
 * recordWeight over a recursive lite pipeline, sets needsCleanup, and writes the subtitle into
 * getInfo() before calling the callback. openScene asks for permission first and, only on success,
 * navigates and shows the guide.
 */
package app.camera.check.scenes

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.network.RouteNavigator
import app.camera.check.DrawableIds
import app.scenes.model.SceneItem
import app.scenes.base.ScenesLandingController
import app.file.util.ScopeHelper
import app.pipeline.client.PipelineFactory
import app.registry.items.ItemRegistry
import app.android.FileUtils
import app.text.codec.bytes.impl.BytesDecoder
import app.util.text.TextHelper
import com.vellafen.sceneslib.entity.SceneCategory
import secure.strings.StringDecoder

class WechatSpeedScenes : ScenesLandingController() {
    override fun requestFileList(block: (() -> Unit)?) = registerListener(block)

    override fun getWarningIcon() = DrawableIds.ic_wechat_function

    /**
     * apply returns the base list itself with IDs 1, 10, 16 and 8 appended.
     */
    override fun getExcludedIds() = super.getExcludedIds()
        .apply { addAll(arrayOf(1, 10, 16, 8).asList()) }

    override fun openScene(context: Context): Boolean {
        permPromise(context) { success ->
            if (success) {
                RouteNavigator.navigate(
                    context,
                    StringDecoder.decode(byteArrayOf(), 220),
                    OpenSceneRouteAction
                )
                showGuide()
            }
        }
        // Returns true at once, before the permission result arrives.
        return true
    }

    private fun registerListener(callback: (() -> Unit)?) {
        // The per-result lambda adds to this total, which is read only after executeSuspend
        // returns.
        var totalSize = 0L
        ScopeHelper.launch {
            // Sum up the size of every scanned item
            ItemRegistry.getInstance().executeSuspend(
                PipelineFactory.createLitePipeline(recursive = true)
            ) { result ->
                totalSize += result.recordWeight
            }
            // needsCleanup is only ever set to true here, never reset to false.
            if (!isRange(2)) needsCleanup = true
            if (totalSize <= 1024000L) needsCleanup = true
            val sizeText = FileUtils.formatSizeNumber(totalSize) + FileUtils.getSizeUnit(totalSize)
            val info = getInfo()
            // A zero total gets its own message; any other total inserts sizeText into a decoded
            // template.
            val content = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 159)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 176, builder, sizeText)
                TextHelper.finishDecoded(byteArrayOf(), 74, builder)
            }
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 50))
            val text = SpannableString(content)
            // Enlarge, color and bold the size inside the summary text
            if (color != 0) {
                // If content lacks sizeText verbatim, indexOf returns -1 and no span is applied.
                val start = content.indexOf(sizeText)
                if (start >= 0) {
                    val end = sizeText.length + start
                    // For example, a 6-character sizeText at index 10 spans 10 to 16; 30 is in dp,
                    // and 33 is SPAN_EXCLUSIVE_INCLUSIVE.
                    text.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    TextHelper.setColorSpan(color, text, start, sizeText.length + start, 33)
                    TextHelper.setStyleSpan(1, text, start, sizeText.length + start, 33)
                }
            }
            // The subtitle is set before the callback runs, so the callback sees the new text.
            info.subtitle = text
            callback?.invoke()
        }
    }

    override fun createInfo(): SceneItem {
        (400..700).random()
        return SceneItem(
            3,
            StringDecoder.decode(byteArrayOf(), 99),
            StringDecoder.decode(byteArrayOf(), 137),
            StringDecoder.decode(byteArrayOf(), 182),
            "",
            StringDecoder.decode(byteArrayOf(), 81),
            BytesDecoder.decode(byteArrayOf(), 65),
            BytesDecoder.decode(byteArrayOf(), 155),
            StringDecoder.decode(byteArrayOf(), 142),
            category = SceneCategory.WIFI
        )
    }
}
