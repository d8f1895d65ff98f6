/*
 * Decides the published enabledState. fetchConfig runs on the main dispatcher, picks a Boolean
 * from the foreground state, cacheExpiryMillis and two stored preferences, then posts its inverse.
 * shouldFetch compares elapsed online time with the expiry and stores its answer under prefsKey,
 * and later fetches reuse that stored answer until the expiry value changes.
 */
package app.proxy.abmatch

import androidx.lifecycle.MutableLiveData
import app.base.core.common.data.prefs.SpUtils as AppPrefs
import lib.common.base.util.log.core.AccountRepository
import app.net.util.AppProxy
import app.online.time.LazyOnlineTime
import app.online.time.LongConfig
import app.util.text.TextHelper as StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.text.TextHelper as StringDecoder

object AbMatchManager {

    // Decodes an XOR-chained byte string.
    val logTag: String =
        app.util.text.TextHelper.decode(byteArrayOf(), 20)

    /**
     * Stays -1 until ConfigObserver sets it. While it is -1, fetchConfig posts true when not in
     * the foreground, and a value of 0 makes shouldFetch always true.
     */
    @JvmField
    var cacheExpiryMillis: Long = -1L

    val enabledState = MutableLiveData<Boolean>(true)

    init {
        fetchConfig()
    }

    /**
     * True once the expiry has elapsed since LazyOnlineTime.onlineTime. For example, with now
     * 90,000,000, onlineTime 1,000,000 and expiry 86,400,000, the result is 86,400,000 -
     * 89,000,000 = -2,600,000, which is ≤ 0, so it returns true.
     */
    private fun shouldFetch(): Boolean {
        val now = LongConfig.onlineTime
        val onlineTime = LazyOnlineTime.onlineTime
        val expiryMs = cacheExpiryMillis

        return when {
            expiryMs == 0L -> true
            // Without a current time, this falls back to the last stored answer.
            now == 0L -> AppPrefs.getBoolean(ProxyConstants.prefsKey, false)
            onlineTime != 0L ->
                expiryMs - (now - onlineTime) <= 0
            else -> false
        }.also {
            AccountRepository.log(
                logTag + StringCipher.decode(byteArrayOf(), 174) + it +
                    StringCipher.decode(byteArrayOf(), 171) + cacheExpiryMillis + "]"
            )
            AppPrefs.putBoolean(ProxyConstants.prefsKey, it)
        }
    }

    fun fetchConfig() {
        GlobalScope.launch(Dispatchers.Main) {
            // The published state is the inverse of the resolved match result.
            val resolved =
                when {
                    AppProxy.isForeground() -> true
                    cacheExpiryMillis < 0 -> {
                        AccountRepository.log(
                            logTag + StringDecoder.decode(byteArrayOf(), 40) + cacheExpiryMillis + "]"
                        )
                        false
                    }
                    // Records the new expiry so this branch fires only once for each change of
                    // value.
                    cacheExpiryMillis != AppPrefs.getLong(ProxyConstants.cacheKey, -1L) -> {
                        AppPrefs.putLong(ProxyConstants.cacheKey, cacheExpiryMillis)
                        shouldFetch()
                    }
                    // A stored true sticks and skips shouldFetch until the expiry changes.
                    AppPrefs.getBoolean(ProxyConstants.prefsKey, false) -> {
                        AccountRepository.log(
                            logTag + StringDecoder.decode(byteArrayOf(), 203) + cacheExpiryMillis + "]"
                        )
                        true
                    }
                    else -> shouldFetch()
                }.not()

            enabledState.postValue(resolved)
            // postValue applies later on the main thread, so this logs the prior value.
            AccountRepository.log(StringDecoder.decode(byteArrayOf(), 210) + (enabledState.value ?: true))
        }
    }
}
