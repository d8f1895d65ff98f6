/*
 * Builds and signs the request parameters sent to the server. buildParams supplies the app and
 * device identifiers and a millisecond timestamp. sign reorders that list, hashes one joined form
 * of it and appends the digest as a new pair. It then returns a second joined form. joinParams
 * produces both joined forms.
 */
@file:JvmName("RequestSigner")

package app.config.online

import lib.common.base.util.log.core.AccountRepository
import lib.common.base.util.log.core.AccountRepository.StringLogger
import app.util.text.TextHelper as StringDecoder
import app.net.util.AppProxy
import app.util.text.TextHelper as ByteTransform
import okio.ByteString.Companion.encodeUtf8

/**
 * Creates a new logger on each call, so sign builds two, one per log line.
 */
fun createService(): StringLogger =
    AccountRepository.createLogger(ByteTransform.decode(byteArrayOf(), 157))

/**
 * 构造发送给服务端的基础参数字段。
 */
fun buildParams(): List<Pair<String, String>> {
    val app = AppProxy
    return listOf(
        ByteTransform.decode(byteArrayOf(), 132) to app.getAppId(),
        StringDecoder.decode(byteArrayOf(), 162) to app.getAppToken(),
        ByteTransform.decode(byteArrayOf(), 157) to ByteTransform.decode(byteArrayOf(), 24),
        StringDecoder.decode(byteArrayOf(), 147) to System.currentTimeMillis().toString(),
        StringDecoder.decode(byteArrayOf(), 177) to app.getAppKey(),
        StringDecoder.decode(byteArrayOf(), 229) to app.getSessionId(),
        StringDecoder.decode(byteArrayOf(), 37) to app.getInstallId(),
        StringDecoder.decode(byteArrayOf(), 127) to app.getDeviceId()
    )
}

/**
 * 签名流程本质上就是固定步骤的协议拼装：
 * 排序参数、拼接应用 ID、计算 MD5、追加签名字段、再做 Base64 URL 编码。
 */
fun sign(params: MutableList<Pair<String, String>>): String {
    // Sorts the caller's list in place by key with String.compareTo, ordering by UTF-16 code unit
    // (uppercase before lowercase), with null entries placed last.
    params.sortWith(Comparator { lhs, rhs ->
        when {
            lhs == null && rhs == null -> 0
            lhs == null -> 1
            rhs == null -> -1
            else -> lhs.first.compareTo(rhs.first)
        }
    })
    // This first join drops pairs with empty values and one excluded key, so only the remaining
    // pairs feed the hash.
    val raw = joinParams(params, true)
    val signSource = raw + StringDecoder.decode(byteArrayOf(), 227) + AppProxy.getAppId()
    createService().log(StringDecoder.decode(byteArrayOf(), 53) + signSource)
    val signedValue = signSource.encodeUtf8().md5().hex()
    // The signature pair is added after sorting and the list is not re-sorted, so it is always
    // last in the final query.
    params.add(StringDecoder.decode(byteArrayOf(), 244) to signedValue)
    // The second join keeps every pair, empty values included, so the sent query can hold fields
    // that were never hashed.
    val queryString = joinParams(params, includeAll = false)
    createService().log(StringDecoder.decode(byteArrayOf(), 8) + queryString)
    return queryString.encodeUtf8().base64Url()
}

fun joinParams(
    params: List<Pair<String, String>>,
    includeAll: Boolean
): String {
    val items = if (includeAll) {
        params.filter {
            !it.second.isNullOrEmpty() && it.first != run {
                val bytes = byteArrayOf()
                app.util.text.TextHelper.decode(bytes, 241)
            }
        }
    } else {
        params
    }
    return items.joinToString(separator = StringDecoder.decode(byteArrayOf(), 65)) { "${it.first}=${it.second}" }
}
