/*
 * Builds a popup card that reports a total size gathered from a feed source, and offers three
 * actions on it. The refresh method clears and reloads the collected entries, sums each entry's id
 * into totalBytes, then rebuilds the card's title and subtitle. The accepts method only lets the
 * card through once that sum passes 20 MiB. The first action hands every collected entry to the
 * same source and lowers the total, so refresh must run before the option is used.
 */
package app.battery.scenes.popup

import android.graphics.Color
import android.text.SpannableString
import app.StringDecoder
import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.chapter.pager.DrawableIds
import app.codec.ByteDecoder
import app.feed.link.Folder
import app.jobs.queue.TagCancelTask
import app.module.registry.Module
import app.util.format.SizeFormatter
import app.util.text.TextHelper
import feed.source.FeedSource
import kotlinx.coroutines.delay

class FragmentShareWeatherBinding : Module() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }

    /**
     * The source is built on the first read of value, and refresh and the first action then share
     * that one instance.
     */
    @JvmField
    val cancelTask: Lazy<FeedSource> = lazy { TagCancelTask(StringDecoder.decode(byteArrayOf(), 154), StringDecoder.decode(byteArrayOf(), 193)) }
    @JvmField
    val collectedItems = ArrayList<Folder>()
    @JvmField
    var totalBytes: Long = 0



    override fun getLabelRes(): Int = DrawableIds.news_icon_pop_qq
    /**
     * The threshold is 20 * 1024 * 1024 = 20,971,520, and the test is strict, so a total of
     * exactly 20,971,520 is refused.
     */
    override fun accepts(context: Any?): Boolean = totalBytes > 20 * 1024 * 1024

    /**
     * The title and subtitle are built from totalBytes as it stands at this call, so they show
     * zero until refresh runs and replaces them.
     */
    override fun createInstance(): ActionItem {
        return ActionItem(
            category = 1,
            actionType = ByteDecoder.decode(byteArrayOf(), 24),
            fileCacheType = ByteDecoder.decode(byteArrayOf(), 199),
            label = "",
            icon = StringDecoder.decode(byteArrayOf(), 239),
            body = buildTitle(),
            brand = StringDecoder.decode(byteArrayOf(), 21),
            encoded = StringDecoder.decode(byteArrayOf(), 45),
            extra = buildSubtitle()
        ).apply {
            state = 19
            key = ""
        }
    }

    override fun getOptions(): ItemGroup {
        val actions = ArrayList<NamedTask>()

        // The entries are processed but the list itself is kept, and totalBytes drops by each
        // entry's id.
        actions.add(NamedTask(ByteDecoder.decode(byteArrayOf(), 212)) {
            for (entry in collectedItems) {
                val fileSource = cancelTask.value
                fileSource.process(entry)
                totalBytes -= entry.id
            }
            // Every action waits 700 ms and then reports true.
            delay(700)
            true
        })

        actions.add(NamedTask(ByteDecoder.decode(byteArrayOf(), 172)) {
            delay(700)
            true
        })

        actions.add(NamedTask(StringDecoder.decode(byteArrayOf(), 161)) {
            delay(700)
            true
        })

        return ItemGroup(StringDecoder.decode(byteArrayOf(), 83), "", actions)
    }

    override suspend fun refresh(args: Any?): Boolean {
        return try {
            // Clearing first keeps repeated refreshes from counting the same entries twice.
            collectedItems.clear()
            totalBytes = 0
            val fileSource = cancelTask.value
            fileSource.loadItems { entry ->
                collectedItems.add(entry)
                totalBytes += entry.id
            }
            instance.body = buildTitle()
            instance.extra = buildSubtitle()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun buildTitle(): CharSequence {
        val formattedSize = SizeFormatter.formatSizeNumber(totalBytes) + SizeFormatter.getSizeUnit(totalBytes)
        val sb = StringBuilder()
        TextHelper.appendDecodedPair(byteArrayOf(), 133, sb, formattedSize)
        val text = TextHelper.appendDecodedAndReturn(byteArrayOf(), 200, sb)
        // Color.parseColor throws on a string it cannot read, and a parsed value of 0 (transparent
        // black) skips styling altogether.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 197))
        val keys = arrayOf<String?>(formattedSize)
        val spannable = SpannableString(text)
        // Mark the size inside the text with the colour and a style span
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // Only the first place the size text appears is styled, and if it is absent
                    // the plain text is returned.
                    val start = text.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    TextHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Follows the same steps as buildTitle, but with its own decoded text pair and colour.
     */
    fun buildSubtitle(): CharSequence {
        val formattedSize = SizeFormatter.formatSizeNumber(totalBytes) + SizeFormatter.getSizeUnit(totalBytes)
        val sb = StringBuilder()
        TextHelper.appendDecodedPair2(byteArrayOf(), 217, sb, formattedSize)
        val text = TextHelper.appendDecodedOnly(byteArrayOf(), 29, sb)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 192))
        val keys = arrayOf<String?>(formattedSize)
        val spannable = SpannableString(text)
        // Mark the size inside the text with the colour and a style span
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    TextHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

}
