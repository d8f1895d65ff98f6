/*
 * Decides whether a dialog may be shown, using stored counters and timestamps. RateLimiter takes a
 * policy (Settings2) and a persistence layer (Store). runCheck asks the policy for a mode and
 * sends the call either to the time-based checkExpired or to the count-based checkRetryWindow.
 * Unless showAllDialog is set, both checks bump the primary counter on every attempt and bump the
 * second counter once the minimum is met. StorageBase maps the Store operations onto CountStore
 * under separate keys for each counter and for the time, and SettingsBase derives the mode,
 * timeout and count range from the policy's key. checkFresh, checkSameDay and sleepBetween read
 * CountStore or TimeRecords directly by the store's key.
 */
package app.ads.dialog

import app.net.util.AppProxy
import app.ads.dialog.common.time.TimeRecords
import app.base.lib.core.data.db.CountStore
import app.base.lib.core.data.db.ShowRecord
import lib.common.base.util.log.core.AccountRepository.StringLogger
import app.util.text.TextHelper as DecodedAppender
import app.util.text.TextHelper as ByteStringDecoder
import app.util.text.TextHelper as StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import java.util.Calendar
import kotlin.math.abs

/**
 * Encapsulates limit check + count increment
 */
class RateLimiter(
    private val appComponentProvider: Settings2,
    private val store: Store,
    private val logger: StringLogger
) {

    /** Key-value persistence for count/time */
    interface Store {
        /**
         * storeInt and getInt work on the primary counter, saveInt and getAltInt work on the
         * second counter, and storeLong and loadLong work on the stored time; key names the record
         * that sleepBetween and checkSameDay use.
         */
        suspend fun storeInt(value: Int): Int
        suspend fun storeLong(value: Long): Long
        suspend fun loadLong(): Long
        suspend fun getInt(): Int
        suspend fun getAltInt(): Int
        val key: String

        suspend fun saveInt(value: Int): Int
    }

    /**
     * Each operation first checks its own key and returns 0 without touching CountStore when that
     * key is empty, so a subclass can switch off any one slot by returning an empty key.
     */
    abstract class StorageBase : Store {
        protected abstract fun getPrimaryKey(): String
        protected abstract fun getFallbackKey(): String
        protected abstract fun getCacheKey(): String
        protected abstract fun getKeyPrefix(): String

        override suspend fun storeInt(value: Int): Int {
            val k = getPrimaryKey()
            if (k.isEmpty()) return 0
            // Written through the synchronous CountStore call, whereas saveInt goes through the
            // dao and awaits it.
            CountStore.setCountSync(getPrimaryKey(), value)
            return value
        }

        /** Stores [value] as the time, or the current time when [value] is not positive. */
        override suspend fun storeLong(value: Long): Long {
            val k = getCacheKey()
            if (k.isEmpty()) return 0L
            // Example: storeLong(0) stores and returns the current millis, while storeLong(1500)
            // stores 1500; checkExpired passes 0 to stamp the current time.
            val time = if (value <= 0L) System.currentTimeMillis() else value
            CountStore.dao().setTime(getCacheKey(), time).await()
            return time
        }

        override suspend fun loadLong(): Long {
            val k = getCacheKey()
            if (k.isEmpty()) return 0L
            // A missing time reads as 0, so the first checkExpired sees the whole current epoch
            // millis as elapsed and passes.
            return CountStore.dao().getTime(getCacheKey(), 0L).await()
        }

        override suspend fun getInt(): Int {
            val k = getPrimaryKey()
            if (k.isEmpty()) return 0
            return CountStore.getCountSync(getPrimaryKey(), 0)
        }

        override suspend fun getAltInt(): Int {
            val k = getFallbackKey()
            if (k.isEmpty()) return 0
            return CountStore.getCountSync(getFallbackKey(), 0)
        }

        override val key: String get() = getKeyPrefix()

        override suspend fun saveInt(value: Int): Int {
            val k = getFallbackKey()
            if (k.isEmpty()) return 0
            CountStore.dao().setCount(getFallbackKey(), value).await()
            return value
        }
    }

    /** Limit policy */
    interface Settings2 {
        fun resolveKey(): String
        val count: Int          // daily show limit
        /**
         * Seconds; checkFresh treats zero or a negative value as no limit.
         */
        val timeout: Long
        /**
         * First is the count the primary counter must reach, and second is how many passes are
         * skipped between successes; see checkRetryWindow.
         */
        val range: Pair<Int, Int>
        /**
         * Raw policy string: checkExpired parses it as seconds, range splits it into two numbers,
         * and resolveKey tests it for '#' or a positive number.
         */
        val key: String
    }

    abstract class SettingsBase : Settings2 {
        /**
         * Remembers the last key that resolveKey cached a mode for, together with that mode.
         */
        class ValueHolder{
            var lastKey: String = ""
                private set
            var resolvedValue: String
            init{
                resolvedValue = StringDecoder.decrypt(byteArrayOf(), 88)
            }

            fun setLastKey(value: String) {
                lastKey = value
            }
        }
        private val cache = ValueHolder()

        /**
         * Resolves the check mode from [key]: keys containing '#' and positive numeric keys
         * get their own mode; the result is cached for the last resolved key.
         */
        override fun resolveKey(): String {
            val k = key

            // Only a changed key is resolved again; an equal key, including an empty key before
            // anything was cached, returns the held value.
            if (cache.lastKey != k) {
                var result = ByteStringDecoder.decode(byteArrayOf(), 15)
                if (k.indexOf('#') != -1) {
                    // A '#' anywhere takes precedence over the numeric test, and its mode is
                    // cached.
                    val hashResult = ByteStringDecoder.decode(byteArrayOf(), 36)
                    cache.setLastKey(k)
                    cache.resolvedValue = hashResult
                    return hashResult
                } else {
                    // Keys that are not numbers, and numbers at or below zero, get the default
                    // mode without caching, so they are resolved again on every call.
                    k.toLongOrNull()?.let {
                        if (it > 0L) {
                            result = StringDecoder.decrypt(byteArrayOf(), 156)
                            cache.setLastKey(k)
                            cache.resolvedValue = result
                        }
                    }
                    return result
                }
            }
             else return cache.resolvedValue

        }

        /** Minimum interval in seconds from remote config, 60 by default */
        override val timeout: Long
            get() = AppProxy.appConfig?.commonConfig?.cacheSeconds ?: 60L

        /**
         * Two numbers parsed from [key] → Pair<minimum count, repeat interval>
         */
        override val range: Pair<Int, Int>
            get() {
                val k = key
                // A key whose first two parts read as 3 and 2 gives (3, 2); a part that is not an
                // integer becomes 0, and an empty key or fewer than two parts gives (0, 0).
                val parts = k.takeIf { it.isNotEmpty() }?.split(*charArrayOf())
                if (parts == null || parts.size < 2) return Pair(0, 0)
                val min = parts[0].toIntOrNull() ?: 0
                val max = parts[1].toIntOrNull() ?: 0
                return Pair(min, max)
            }
    }

    /**
     * Runs the check selected by [Settings2.resolveKey].
     * Counters and times are only updated when [showAllDialog] is false.
     */
    suspend fun runCheck(showAllDialog: Boolean): Boolean {
        val decision = appComponentProvider.resolveKey()

            // Exactly one mode string selects the time-based check; every other result, including
            // the default mode and the '#' mode, goes to checkRetryWindow.
            return if( decision == StringDecoder.decrypt(byteArrayOf(), 49) ) {
                checkExpired(showAllDialog)
            } else checkRetryWindow(showAllDialog)

    }

    /** Time-based check: passes once [Settings2.key] seconds have elapsed since the stored time */
    suspend fun checkExpired(showAllDialog: Boolean): Boolean {
        // A key that is not a number gives threshold 0, so any elapsed time passes. Example: key
        // 30 gives 30000 ms.
        val threshold = appComponentProvider.key.toLongOrNull() ?: 0L
        val thresholdMs = threshold * 1000L
        val currentCount = store.getInt()

        if (!showAllDialog) {
            // The primary counter counts every attempt, passed or not, and is bumped before the
            // time test.
            store.storeInt(currentCount + 1)
        }

        val lastTs = store.loadLong()
        // Because of abs, a stored time in the future counts the same as one equally far in the
        // past.
        val elapsed = abs(System.currentTimeMillis() - lastTs)

        // Too soon since the stored time
        if (elapsed < thresholdMs) {
            logger.warn(xorDecode(byteArrayOf(), 96) + ByteStringDecoder.decode(byteArrayOf(), 7) + elapsed + ByteStringDecoder.decode(byteArrayOf(), 245) + thresholdMs + ']')
            return false
        }

        // Passed: bump the second counter and store the current time
        val alternateCount = store.getAltInt()
        if (!showAllDialog) {
            store.saveInt(alternateCount + 1)
        }
        if (!showAllDialog) {
            store.storeLong(0L)
        }
        // The debug line shows the counts read before this call's increments.
        val timeKey = StringBuilder()
        timeKey.append(xorDecode(byteArrayOf(), 156))
        timeKey.append(StringDecoder.decrypt(byteArrayOf(), 105))
        timeKey.append(elapsed)
        timeKey.append(StringDecoder.decrypt(byteArrayOf(), 52))
        timeKey.append(thresholdMs)
        DecodedAppender.appendDecoded(byteArrayOf(), 235, timeKey, currentCount)
        logger.debug(timeKey.append(ByteStringDecoder.decode(byteArrayOf(), 31)).append(alternateCount).append(']').toString())
        return true
    }

    /** Count-based check using [Settings2.range] */
    suspend fun checkRetryWindow(showAllDialog: Boolean): Boolean {
        // t1 is the number of earlier attempts required, and retryInterval sets the spacing of
        // successes.
        val (t1, retryInterval) = appComponentProvider.range
        // Read before the increment, so with t1 = 3 the calls that see 0, 1 and 2 fail and the
        // fourth passes.
        val currentCount = store.getInt()
        if (!showAllDialog) {
            store.storeInt(currentCount + 1)
        }
        val alternateCount = store.getAltInt()
        val logMsg = StringBuilder()
        logMsg.append(t1)
        DecodedAppender.appendDecoded(byteArrayOf(), 76, logMsg, retryInterval)
        DecodedAppender.appendDecoded(byteArrayOf(), 191, logMsg, currentCount)
        logger.debug(logMsg.append(ByteStringDecoder.decode(byteArrayOf(), 166)).append(alternateCount).append(']').toString())

        if (currentCount < t1) {
            logger.warn(xorDecode(byteArrayOf(), 111) + ' ' + t1 + ':' + currentCount)
            return false
        }

        // Bumped once the minimum is met and before the spacing test, so rejected passes still
        // advance the second counter.
        if (!showAllDialog) {
            store.saveInt(alternateCount + 1)
        }

        // Only every (interval + 1)-th pass succeeds
        if (retryInterval > 0 && (alternateCount % (retryInterval + 1)) != 0) {
            // Example: with retryInterval 2, passes whose prior count is 0, 3 or 6 succeed and
            // those at 1, 2, 4 or 5 fail; a retryInterval of 0 or less turns the spacing off.
            logger.warn(xorDecode(byteArrayOf(), 149) + ' ' + retryInterval + ':' + alternateCount)
            return false
        }

        return true
    }

    /** Increments the stored count for the store's key; starts from 0 when [showAllDialog] is true */
    suspend fun sleepBetween(showAllDialog: Boolean) {
        val key = store.key
        // With showAllDialog the stored value is ignored, so the count becomes 1.
        val remoteCount = if (showAllDialog) 0 else CountStore.dao().getCount(key, 0).await()
        CountStore.dao().setCount(key, remoteCount + 1).await()
    }

    /** Passes when more than [Settings2.timeout] seconds lie between now and the last recorded time */
    suspend fun checkFresh(): Boolean {
        val interval = appComponentProvider.timeout
        // A zero or negative timeout switches the check off.
        if (interval <= 0L) {
            logger.info(xorDecode(byteArrayOf(), 99))
            return true
        }
        // Any error from TimeRecords is turned into a pass by onErrorReturnItem(true).
        return TimeRecords.lastTime()
            .map { lastTime ->
                val currentTime = System.currentTimeMillis()
                // Example: with timeout 60 and a last time 45 s ago, elapsed is 45, which is not
                // greater than 60, so the check fails; exactly 60 also fails.
                val elapsed = abs(currentTime - lastTime) / 1000L
                val expired = elapsed > interval
                if (!expired) {
                    logger.info(StringDecoder.decrypt(byteArrayOf(), 219) + interval + StringDecoder.decrypt(byteArrayOf(), 137) + elapsed)
                }
                expired
            }
            .onErrorReturnItem(true)
            .await()
    }

    /**
     * Daily limit: above [Settings2.count] shows only a new day passes, which also resets the count
     */
    suspend fun checkSameDay(): Boolean {
        val limit = appComponentProvider.count
        // No positive limit, or an empty key, means no daily restriction.
        if (limit <= 0) return true
        val key = store.key
        if (key.isEmpty()) return true

        // A missing record becomes an empty ShowRecord, and a record whose createTime is 0 counts
        // as never shown.
        val record = CountStore.dao().getRecord(key).defaultIfEmpty(ShowRecord("")).await()
        val lastShowDate = record.lastShowTime
        val shownCount = if (record.createTime != 0L) record.showCount else 0
        // Passes while shownCount is at most the limit, so with limit 3 a count of 3 still passes
        // and a count of 4 goes on to the date test.
        if (shownCount <= limit) {
            logger.debug(xorDecode(byteArrayOf(), 187, 19) + ' ' + shownCount + StringDecoder.decrypt(byteArrayOf(), 1) + limit)
            return true
        }
        // A last show time under one second after the epoch is treated as unset and passes.
        if (lastShowDate < 1000L) return true

        // Only the DAY_OF_YEAR values of now and of the last show are compared.
        val calendarWithToday = Calendar.getInstance()
        val calendarWithLastShow = Calendar.getInstance()
        calendarWithToday.timeInMillis = System.currentTimeMillis()
        calendarWithLastShow.timeInMillis = lastShowDate

        // New day: reset the count in the background
        if (calendarWithToday.get(Calendar.DAY_OF_YEAR) != calendarWithLastShow.get(Calendar.DAY_OF_YEAR)) {
            // The reset runs in GlobalScope and is not awaited, so this call returns its pass
            // before the count is zeroed.
            GlobalScope.launch {
                CountStore.dao().setCount(key, 0).await()
                logger.debug(xorDecode(byteArrayOf(), 225, 15))
            }
            return true
        }
        logger.debug(xorDecode(byteArrayOf(), 187, 19) + ' ' + shownCount + ByteStringDecoder.decode(byteArrayOf(), 76) + limit)
        // Same day and over the limit, so the show is rejected.
        return false
    }
}

/** An inline decoder of the first commit, pointed at the decoder stand-in. */
private fun xorDecode(bytes: ByteArray, key: Int, from: Int = bytes.size - 1): String {
    // Passes only the bytes and the key to TextHelper.decode.
    return app.util.text.TextHelper.decode(bytes, key)
}
