@file:JvmName("RequestSigner")

package app.config.online

import app.base.log.AccountRepository
import app.base.log.AccountRepository.StringLogger
import app.common.strings.StringDecoder
import app.net.util.AppProxy
import codec.strings.ByteTransform
import okio.ByteString.Companion.encodeUtf8

fun createService(): StringLogger =
    AccountRepository.create(ByteTransform.decryptUtf8Bytes(byteArrayOf(), 157))

/**
 * 构造发送给服务端的基础参数字段。
 */
fun buildParams(): List<Pair<String, String>> {
    val app = AppProxy
    return listOf(
        ByteTransform.decryptUtf8Bytes(byteArrayOf(), 132) to app.appId,
        StringDecoder.decode(byteArrayOf(), 162) to app.appToken,
        ByteTransform.decryptUtf8Bytes(byteArrayOf(), 157) to ByteTransform.decryptUtf8Bytes(byteArrayOf(), 24),
        StringDecoder.decode(byteArrayOf(), 147) to System.currentTimeMillis().toString(),
        StringDecoder.decode(byteArrayOf(), 177) to app.appKey,
        StringDecoder.decode(byteArrayOf(), 229) to app.sessionId,
        StringDecoder.decode(byteArrayOf(), 37) to app.installId,
        StringDecoder.decode(byteArrayOf(), 127) to app.deviceId
    )
}

/**
 * 签名流程本质上就是固定步骤的协议拼装：
 * 排序参数、拼接应用 ID、计算 MD5、追加签名字段、再做 Base64 URL 编码。
 */
fun sign(params: MutableList<Pair<String, String>>): String {
    params.sortWith(Comparator { lhs, rhs ->
        when {
            lhs == null && rhs == null -> 0
            lhs == null -> 1
            rhs == null -> -1
            else -> lhs.first.compareTo(rhs.first)
        }
    })
    val raw = joinParams(params, true)
    val signSource = raw + StringDecoder.decode(byteArrayOf(), 227) + AppProxy.appId
    createService().log(StringDecoder.decode(byteArrayOf(), 53) + signSource)
    val signedValue = signSource.encodeUtf8().md5().hex()
    params.add(StringDecoder.decode(byteArrayOf(), 244) to signedValue)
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
                // 逐字节异或还原内联字符串
                val bytes = byteArrayOf()
                var index = 6
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (241 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            }
        }
    } else {
        params
    }
    return items.joinToString(separator = StringDecoder.decode(byteArrayOf(), 65)) { "${it.first}=${it.second}" }
}
