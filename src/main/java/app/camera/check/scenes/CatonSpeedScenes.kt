/*
 * Defines a landing scene: its timed action steps, layout ranges, warning icon and a card item
 * with a styled description. Each read of extraInfo builds a new SceneRecord. Its first two
 * actions submit a DeleteTask to the ItemRegistry singleton and then wait 700 ms, and its third
 * only waits. createInfo builds its texts through TextHelper, picks one of two data texts by
 * whether ScenesManager reports itself enabled, and highlights a keyword inside the description.
 * StringDecoder and StringDecryptor are both aliases of TextHelper.
 */
package app.camera.check.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.junk.clean.DeleteTask
import app.registry.items.ItemRegistry
import app.jobs.queue.AppScanner
import app.jobs.queue.InstalledAppSource
import app.scenes.R.drawable as DrawableIds
import app.scenes.base.ScenesLandingController
import app.router.core.impl.IntPair
import app.scenes.model.PendingAction
import app.scenes.model.SceneItem
import app.scenes.model.SceneRecord
import app.scenes.model.ServerEndpoints
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.text.TextHelper as StringDecryptor
import kotlinx.coroutines.delay

class CatonSpeedScenes : ScenesLandingController() {
    /**
     * Because this is a getter, every access creates a new action list and new lambdas, and the
     * actions run in the order they are added.
     */
    override val extraInfo: SceneRecord
        get() {
            val actions: MutableList<PendingAction> = ArrayList()
            actions.add(PendingAction(StringDecryptor.decrypt(byteArrayOf(), 213)) {
                val list: MutableList<AppScanner> = ArrayList()
                list.add(AppScanner())
                val builder = DeleteTask.Builder()
                // The first task gets a limit of 16 and one AppScanner item. The second task gets
                // a limit of 1 and one InstalledAppSource.
                builder.setLimit(16)
                builder.setItems(list)
                builder.extra = null
                // The result callback is empty, so the step does not wait for the task to finish.
                // The following delay alone sets how long the step takes.
                ItemRegistry.getInstance().execute(DeleteTask(builder)) { p -> }
                delay(700)
                true
            })
            actions.add(PendingAction(StringDecryptor.decrypt(byteArrayOf(), 249)) {
                val list: MutableList<InstalledAppSource> = ArrayList()
                list.add(InstalledAppSource())
                val builder = DeleteTask.Builder()
                builder.setLimit(1)
                builder.setItems(list)
                builder.extra = null
                ItemRegistry.getInstance().execute(DeleteTask(builder)) { p -> }
                delay(700)
                true
            })
            // This step does no work and only waits before returning true.
            actions.add(PendingAction(StringDecryptor.decrypt(byteArrayOf(), 97)) {
                delay(700)
                true
            })
            return SceneRecord(StringDecryptor.decrypt(byteArrayOf(), 215), "", actions)
        }

    /**
     * Appends to the list the base class returns instead of replacing it, and duplicates are not
     * filtered out.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(16, 10, 1, 8))
        return list
    }

    /**
     * The three IntPair ranges are contiguous (0 to 40, 40 to 80 and 80 to 94), each starting
     * where the previous one ends.
     */
    override fun createLayoutConfig(): ServerEndpoints {
        return ServerEndpoints(
            "",
            StringDecoder.decode(byteArrayOf(), 149),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94)
        )
    }

    override fun getWarningIcon(): Int
        = DrawableIds.ic_slowoptimization_function

    override fun createInfo(): SceneItem {
        val title = StringDecryptor.decrypt(byteArrayOf(), 196)
        val category = StringDecryptor.decrypt(byteArrayOf(), 184)
        // The data text is chosen on each call, so it follows the manager's current enabled state.
        val data = if (ScenesManager.getInstance().isEnabled())
            StringDecoder.decode(byteArrayOf(), 114)
        else
            StringDecryptor.decrypt(byteArrayOf(), 20)
        val coverUrl = StringDecoder.decode(byteArrayOf(), 74)
        val iconUrl = StringDecryptor.decrypt(byteArrayOf(), 168)
        val partName = StringDecoder.decode(byteArrayOf(), 168)
        val materialId = StringDecryptor.decrypt(byteArrayOf(), 23)
        val des = StringDecryptor.decrypt(byteArrayOf(), 244)
        val keyword = StringDecoder.decode(byteArrayOf(), 203)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A parsed
        // value of 0 (fully transparent black) skips all styling below.
        val color = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 233))
        val spannableString = SpannableString(des)
        if (color != 0) {
            // Enlarge, color and bold the keyword within the description
            val start: Int = des.indexOf(keyword)
            // indexOf returns -1 when the keyword is absent, and then the description stays
            // unstyled.
            if (start >= 0) {
                // For example, a keyword found at 5 with length 4 gives end 9, so every span
                // covers characters 5 to 8.
                val end: Int = start + keyword.length
                // Passing true makes 30 a size in density-independent pixels.
                val absoluteSizeSpan = AbsoluteSizeSpan(30, true)
                spannableString.setSpan(
                    absoluteSizeSpan,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setForegroundSpan(
                    color,
                    spannableString,
                    start,
                    start + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setStyleSpan(
                    Typeface.BOLD,
                    spannableString,
                    start,
                    start + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The id 16 is also one of the values added in getExcludedIds.
        return SceneItem(
            16,
            title,
            category,
            data,
            "",
            coverUrl,
            iconUrl,
            partName,
            materialId,
            descSpan = spannableString
        )
    }
}
