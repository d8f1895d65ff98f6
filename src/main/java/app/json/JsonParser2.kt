package app.json

import java.lang.reflect.Type
import io.reactivex.rxjava3.functions.Function
import app.base.AppComponentHolder
import lib.common.base.util.log.core.AccountRepository as AppLog
import app.ui.coin.DateUtils
import app.strings.StringDecoder
import app.util.text.TextHelper as ByteStrings

/**
 * Parses a JSON string into a [TimeStamp] of the given [type].
 *
 * Empty input (or none parsed) ends in an error, as a null result does in Rx map; a parsed model whose timestamp [DateUtils] reports as outdated
 * gets its timestamp refreshed.
 */
class JsonParser2<T, R>(
    @JvmField val json: String,
    @JvmField val type: Type
) : Function<String, TimeStamp> {

    override fun apply(input: String): TimeStamp {
        var result: TimeStamp? = null
        try {
            if (input.isNullOrEmpty()) {
                AppLog.tag(ByteStrings.decode(byteArrayOf(), 202))
                    .e("${ByteStrings.decode(byteArrayOf(), 85)}${json}${ByteStrings.decode(byteArrayOf(), 71)}")
                throw NullPointerException(json)
            }
            result = AppComponentHolder.baseAppComponent.gson().fromJson<TimeStamp>(input, type)
            if (DateUtils.isDifferentDay(result?.millis)) {
                result?.onDataRefresh()
            }
            AppLog.tag(ByteStrings.decode(byteArrayOf(), 202))
                .i(StringDecoder.decode(byteArrayOf(), 193) + (result?.javaClass?.simpleName ?: ByteStrings.decode(byteArrayOf(), 34)) + ByteStrings.decode(byteArrayOf(), 241) + result?.millis)
            AppLog.tag(ByteStrings.decode(byteArrayOf(), 202))
                .d("${ByteStrings.decode(byteArrayOf(), 112)}${result?.toString()}")
            return result!!
        } catch (e: Exception) {
            AppLog.tag(ByteStrings.decode(byteArrayOf(), 202))
                .e("${ByteStrings.decode(byteArrayOf(), 52)}${e.message}")
            return result ?: throw e
        }
    }
}
