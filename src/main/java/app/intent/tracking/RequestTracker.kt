/*
 * Tags intents with request ids and filters out intent string values it has already seen. Each id
 * is the next value of a lazily created atomic counter that is seeded from the clock.
 * trackIntentUrl keeps up to ten new values, newest first, in a list that a set mirrors for
 * lookups.
 */
package app.intent.tracking

import android.content.Intent
import lib.common.base.util.log.core.AccountRepository
import app.util.text.TextHelper as StringDecoder2
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import app.util.text.TextHelper as StringDecryptor

object RequestTracker {

    private val idCounter: Lazy<AtomicInteger> = lazy {
        // The seed falls in 0..65534. For example, a clock reading of 131072 ms gives 2.
        AtomicInteger((System.currentTimeMillis() % 65535).toInt())
    }

    private val recentSet = HashSet<String>(32)
    private val recentList = LinkedList<String>()
    private const val MAX_HISTORY = 10

    init {
        // 返回值未使用
        StringDecoder2.decode(byteArrayOf(), 66)
        StringDecryptor.decrypt(byteArrayOf(), 166)
    }

    /** 生成自增 ID 并写入 Intent */
    fun attachRequestId(intent: Intent): String {
        val id = idCounter.value.incrementAndGet().toString()
        intent.putExtra(StringDecoder2.decode(byteArrayOf(), 56), id)
        return id
    }

    fun getLogger(): AccountRepository.StringLogger = AccountRepository.getLogger(StringDecryptor.decrypt(byteArrayOf(), 77))

    /** 读取 Intent 中的值并去重，已记录过的值返回空串 */
    fun trackIntentUrl(intent: Intent): String {
        val url = intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), 118)) ?: ""
        if (url.isEmpty()) return StringDecryptor.decrypt(byteArrayOf(), 102)
        val isNewUrl = if (url.isEmpty()) false else (!recentSet.contains(url)).also {
            AccountRepository.getLogger(StringDecryptor.decrypt(byteArrayOf(), 77)).log(StringDecryptor.decrypt(byteArrayOf(), 30) + it + StringDecryptor.decrypt(byteArrayOf(), 146) + url)
        }
        // A value that is still in the history returns an empty string, so each value passes only
        // once while it is remembered.
        if (!isNewUrl) return ""

        if (url.isNotEmpty()) {
            synchronized(recentSet) {
                recentList.addFirst(url)
                recentSet.add(url)
            }
            getLogger().log(StringDecryptor.decrypt(byteArrayOf(), 249) + url)
            if (recentList.size > MAX_HISTORY) {
                synchronized(recentSet) {
                    while (recentList.size > MAX_HISTORY) {
                        // Drops the oldest entries from the tail and removes each one from the set
                        // too, so the list and the set stay in step.
                        recentList.pollLast()?.let { recentSet.remove(it) }
                    }
                }
            }
        }

        return url
    }
}
