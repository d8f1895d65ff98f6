/*
 * Blocks an ad task when either of two rate limiters recorded a time too recently. Each limiter
 * pairs its own settings with its own storage keys. guard reads the time stored under limiter's
 * record key, then the one under retryLimiter's key, and throws AdsException code 152 on the first
 * that lies inside the session TTL. The second read happens only after the first check passes.
 * Both limiters are lazy, so their settings and keys are built on first access, which readLastTime
 * and load trigger. Probe also keeps an integer nonce in the same DAO.
 */
package ads.timeout.guard

import app.ads.dialog.RateLimiter
import ads.gate.check.TaskInfo
import app.config.online.SessionManager
import app.zenretra.room.ZenretraDatabase
import app.strings.StringDecoder
import app.strings.logging.AccountRepository
import app.util.codec.BytesDecoder
import app.util.text.TextHelper
import codec.text.TextDecoder
import com.tz.gg.pipe.AdsException
import kotlin.math.abs
import kotlinx.coroutines.rx3.await

object TimeoutGuard {

    /**
     * decodeInPlace changes the array itself, so the String is built from the array only after
     * that call.
     */
    val primaryText: String = byteArrayOf().let {
        StringDecoder.decodeInPlace(it, 242)
        String(it, Charsets.UTF_8)
    }
    val fallbackText: String = byteArrayOf().let { TextHelper.decodeToString(it, 194, it, Charsets.UTF_8) }
    val prefixText: String = byteArrayOf().let { TextHelper.decodeToString(it, 211, it, Charsets.UTF_8) }
    val cacheText: String = byteArrayOf().let { TextHelper.decodeToString(it, 160, it, Charsets.UTF_8) }
    val nonceKey: String = byteArrayOf().let { TextHelper.decodeToString(it, 152, it, Charsets.UTF_8) }
    val retryPrimaryText: String = byteArrayOf().let { TextHelper.decodeToString(it, 226, it, Charsets.UTF_8) }
    val retryFallbackText: String = byteArrayOf().let { TextHelper.decodeToString(it, 217, it, Charsets.UTF_8) }
    val retryPrefixText: String = byteArrayOf().let { TextHelper.decodeToString(it, 98, it, Charsets.UTF_8) }
    val retryCacheText: String = byteArrayOf().let { TextHelper.decodeToString(it, 162, it, Charsets.UTF_8) }

    /**
     * limiter pairs TimeoutSettings with CacheKeys and retryLimiter pairs RetrySettings with
     * RetryKeys. Each is built once, on first access.
     */
    val limiter by lazy { RateLimiter(TimeoutSettings(), CacheKeys(), AccountRepository.getLogger(BytesDecoder.decode(byteArrayOf(), 115))) }
    val retryLimiter by lazy { RateLimiter(RetrySettings(), RetryKeys(), AccountRepository.getLogger(BytesDecoder.decode(byteArrayOf(), 244))) }
    val probe = Probe()
    val longLoader = LongLoader()

    /**
     * Reads and writes the stored nonce and reads the last time recorded for [limiter].
     */
    class Probe {
        suspend fun readNonce(): Int {
            // Passes 0 to getInt as the default for a missing nonce.
            return ZenretraDatabase.instance.zenretraDao().getInt(nonceKey, 0).await()
        }

        suspend fun writeNonce(value: Int): Int {
            // Returns the argument only after the write has completed.
            ZenretraDatabase.instance.zenretraDao().putInt(nonceKey, value).await()
            return value
        }

        suspend fun readLastTime(): Long {
            // A missing entity gives 0L, so the elapsed time counts from the epoch and the TTL
            // check in guard passes.
            return ZenretraDatabase.instance.zenretraDao().getEntity(limiter.record.key).await()?.value ?: 0L
        }
    }

    /**
     * Reads the last time recorded for [retryLimiter].
     */
    class LongLoader {
        suspend fun load(): Long {
            return ZenretraDatabase.instance.zenretraDao().getEntity(retryLimiter.record.key).await()?.value ?: 0L
        }
    }

    /**
     * Throws when the last time recorded by either limiter lies within the session TTL.
     */
    @Throws(AdsException::class)
    suspend fun guard(sdkCode: TaskInfo) {
        // Example: ttlSeconds 30 gives 30000 ms. With no session or config the value is 120 s,
        // which gives 120000 ms.
        val ttlMillis = (SessionManager.session?.bizConfig?.ttlSeconds ?: 120L) * 1000L
        val lastTime = probe.readLastTime()

        // abs also treats a stored time in the future as recent. For example, with now at
        // 1_000_000 and lastTime at 1_050_000 the gap is 50_000, which is below 120_000, so the
        // call throws.
        if (abs(System.currentTimeMillis() - lastTime) < ttlMillis) {
            val prefix = BytesDecoder.decode(byteArrayOf(), 80) + sdkCode + TextDecoder.decode(byteArrayOf(), 71)
            // Each byte is xor-chained with the one before it; the first uses a fixed seed.
            val suffix = byteArrayOf()
            for (index in 29 downTo 1) {
                suffix[index] = (suffix[index].toInt() xor suffix[index - 1].toInt()).toByte()
            }
            suffix[0] = (156 xor suffix[0].toInt()).toByte()
            // The message ends with a space and the TTL in milliseconds.
            throw AdsException(152, prefix + String(suffix, Charsets.UTF_8) + " " + ttlMillis)
        }

        // This check is reached only when the first one passed. It uses the same TTL for the retry
        // limiter's record.
        val longMillis = longLoader.load()
        if (abs(System.currentTimeMillis() - longMillis) < ttlMillis) {
            val prefix = BytesDecoder.decode(byteArrayOf(), 95) + sdkCode + TextDecoder.decode(byteArrayOf(), 197)
            val suffix = byteArrayOf()
            // The chain runs from the last index down, so each byte is XORed with its predecessor
            // before that predecessor changes.
            for (index in 14 downTo 1) {
                suffix[index] = (suffix[index].toInt() xor suffix[index - 1].toInt()).toByte()
            }
            suffix[0] = (22 xor suffix[0].toInt()).toByte()
            throw AdsException(152, prefix + String(suffix, Charsets.UTF_8) + " " + ttlMillis)
        }
    }

    class TimeoutSettings : RateLimiter.SettingsBase() {
        override val key: String
            get() = ""
        override val timeout: Long
            get() = SessionManager.session?.bizConfig?.limiterTimeout ?: 60L
        override val count: Int
            get() = 50
    }

    class RetrySettings : RateLimiter.SettingsBase() {
        override val key: String
            get() = ""
        override val timeout: Long
            get() = SessionManager.session?.bizConfig?.retryLimiterTimeout ?: 60L
        override val count: Int
            get() = 50
    }

    class CacheKeys : RateLimiter.StorageBase() {
        /**
         * Each getter returns one of the texts built when TimeoutGuard was initialized, so every
         * call gives the same string.
         */
        override val primaryKey: String
            get() = primaryText
        override val fallbackKey: String
            get() = fallbackText
        override val cacheKey: String
            get() = cacheText
        override val keyPrefix: String
            get() = prefixText
    }

    class RetryKeys : RateLimiter.StorageBase() {
        /**
         * These keys are kept apart from the CacheKeys texts, so the two limiters store their
         * records separately.
         */
        override val primaryKey: String
            get() = retryPrimaryText
        override val fallbackKey: String
            get() = retryFallbackText
        override val cacheKey: String
            get() = retryCacheText
        override val keyPrefix: String
            get() = retryPrefixText
    }
}
