/*
 * Wi-Fi variant of the power-saving scene, providing a warning icon, a longer exclusion list and a
 * scene item for ID 13 in the WIFI category. createInfo decodes all labels and parses a color,
 * then styles the first match of the highlight text inside the content before packing everything
 * into the SceneItem.
 */
package app.camera.check.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.scenes.lib.R
import app.scenes.model.SceneItem
import app.util.text.TextHelper as ByteStringDecoder
import app.util.text.TextHelper
import com.vellafen.sceneslib.entity.SceneCategory
import app.util.text.TextHelper as StringCodec

class WifiPowerSaveScenes : PowerSaveScenes() {
    override fun getWarningIcon(): Int {
        return R.drawable.ic_saving_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        val strings1: MutableList<Int> = super.getExcludedIds()
        // These IDs go on top of the parent's list, which already holds 22 and 2, so 2 ends up in
        // the result twice.
        strings1.addAll(listOf(13, 2, 1))
        return strings1
    }

    override fun createInfo(): SceneItem {
        val strings1 = StringCodec.decode(byteArrayOf(), 105)
        val strings2 = ByteStringDecoder.decode(byteArrayOf(), 75)
        val strings3 = StringCodec.decode(byteArrayOf(), 241)
        val strings4 = StringCodec.decode(byteArrayOf(), 169)
        val strings5 = ByteStringDecoder.decode(byteArrayOf(), 54)
        val strings6 = StringCodec.decode(byteArrayOf(), 208)
        val strings7 = StringCodec.decode(byteArrayOf(), 238)
        val category = SceneCategory.WIFI
        val strings8 = ByteStringDecoder.decode(byteArrayOf(), 75)
        val highlight = ByteStringDecoder.decode(byteArrayOf(), 60)
        val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 146))

        // Enlarge, color and bold the highlighted part of the content
        val spannable = SpannableString(strings8)
        // Color.parseColor throws on an unparseable string instead of returning 0, so this check
        // only skips styling when the parsed color is fully transparent black.
        if (color != 0){
            val start = strings8.indexOf(highlight)
            // indexOf returns -1 when the highlight is absent, which leaves the text unstyled, and
            // only the first occurrence is styled. For example, a 3-character highlight found at
            // index 5 gets all three spans from 5 to 8.
            if (start >= 0){
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextHelper.setForegroundSpan(color, spannable, start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextHelper.setStyleSpan(Typeface.BOLD, spannable, start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return SceneItem(
            13,
            strings1,
            strings2,
            strings3,
            "",
            strings4,
            strings5,
            strings6,
            strings7,
            category = category,
            content = spannable
        )
    }
}
