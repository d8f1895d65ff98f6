/*
 * Holds the state of one ad session, keyed by adId: an optional lifecycle owner and renderer,
 * timing and priority, and mutable source, counters, index and a string map of extras that is
 * created only when needed. putExtra fills that map under two keys built by TextHelper.decode, and
 * toString sums up the session, giving only whether listener and config are set.
 */
package app.ads.config

import app.util.text.TextHelper as ByteStrings
import androidx.lifecycle.LifecycleOwner
import app.util.text.TextHelper as StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import ui.host.renderer.Renderer

data class AdSession2(
    val adId: String,
    var listener: LifecycleOwner? = null,
    var config: Renderer? = null,
    var timestamp: Long = 0,
    var priority: Int = 0,
) {

    var source: AdSource = AdSource.UNKNOWN
    var loadCount: Int = 0
    var retryCount: Int = 0
    var index: Int = 0
    var extras: HashMap<String, String>? = null


    /**
     * Creates the extras map on the first call. Later calls overwrite the same two entries instead
     * of adding new ones.
     */
    fun putExtra(path: String, category: String) {
        var ext = extras
        if (ext == null) {
            ext = HashMap()
            extras = ext
        }
        ext[StringDecoder.decode(byteArrayOf(), 91)] = path
        ext[ByteStrings.decode(byteArrayOf(), 123)] = category
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 199)).append(adId)
            append(ByteStrings.decode(byteArrayOf(), 108)).append(listener != null)
            append(StringDecoder.decode(byteArrayOf(), 93)).append(config != null)
            append(StringDecoder.decode(byteArrayOf(), 115)).append(timestamp)
            append(StringDecoder.decode(byteArrayOf(), 18)).append(priority)
            append(StringDecoder.decode(byteArrayOf(), 11)).append(source)
            append(StringDecoder.decode(byteArrayOf(), 208)).append(loadCount)
            append(')')
        }
    }
}
