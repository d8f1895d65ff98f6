/*
 * Builds a popup module that reads a shared throttle entry and, when that entry is an
 * AdRefreshController, writes a body text to the module instance. The text ends with the load
 * state minus one, and that number is drawn bold in a parsed color. The module also supplies a
 * fixed label drawable, a preset ActionItem with state 25, and no option group.
 */
package app.battery.scenes.popup

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import app.util.text.TextHelper as StringDecoder
import ads.gate.check.ThrottleManager
import ads.receiver.AdRefreshController
import app.module.registry.Module
import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.scenes.R
import app.util.text.TextHelper as StringCodec
import app.util.text.TextHelper

/**
 * Popup that shows a highlighted count from the current [AdRefreshController] entry.
 */
class HighlightPopupTemplate : Module() {

    override fun getLabelRes(): Int = R.drawable.img_pop_phone_screen
	
	override suspend fun processInput(input: Any?): Boolean {

        val entry = ThrottleManager.getInstance().getEntry("") // key: StringTable.CHARSET_NAME, a table value in no file of the repo

        if (entry is AdRefreshController) {
            // The shown number is one less than loadState; for example, a loadState of 3 gives
            // "2".
            val builder = StringBuilder().append(entry.loadState - 1)

            val bb = byteArrayOf()
            val s = TextHelper.appendDecodedOnly(bb, 93, builder)
            val v = getInstance()

            // 高亮关键词中的关键字。
            val keywordsStr = StringDecoder.decrypt(byteArrayOf(), 34) + s
			
            val hColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 23))
            var start: Int
            var end: Int

            val content = keywordsStr  // 内容

            // 要高亮的关键字数组。
            val partArray = arrayOf<String?>(s.toString())

            val ssb = SpannableString(content)
            // A parsed color of 0 skips all styling, so the body stays plain text.
            if (hColor != 0) {
                for (part in partArray) {
                    if (part == null) continue
                    // Only the first match of each part is styled. A part that is not found stops
                    // the loop.
                    start = content.indexOf(part)
                    if (start < 0) {
                        break
                    }
                    end = start + part.length
                    TextHelper.setForegroundSpan(hColor, ssb, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(Typeface.BOLD, ssb, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // The styled text replaces the body of the instance returned by getInstance().
            v.body = ssb
        }
        // The method returns true whether or not the entry matched.
        return true
	}

    override fun createInstance(): ActionItem {

        val item = ActionItem(9, StringDecoder.decrypt(byteArrayOf(), 166), "", "",
                StringDecoder.decrypt(byteArrayOf(), 171),
            StringDecoder.decrypt(byteArrayOf(), 35),
                StringCodec.decode(byteArrayOf(), 135),
                "", "", false)
        item.state = 25
        return item

    }

    override fun getOptions(): ItemGroup? {
        return null
    }

}
