/*
 * Each refresh launches a background coroutine that lowers three stored values in turn. It first
 * decrements the retry count in the refresh store and logs a message built with the subject. It
 * then decrements the immediate-ad count in the shared prefs store when that key is set. Finally
 * it moves the last ad-load time back when it lies within the delay taken from the settings key.
 * Nothing awaits the coroutine, so refresh returns at once.
 */
package app.ads.startup

import app.ads.core.AdConfigHolder2
import app.router.core.Router
import core.storage.PrefsStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TokenRefresher(private val subject: Any) : Router.Refreshable {

    /**
     * The store and settings are created on first use by the factory objects below, then reused
     * for later refreshes.
     */
    private val storeHolder = lazy(StoreFactory)
    private val settingsHolder = lazy(SettingsFactory)

    private fun store() = storeHolder.value
    private val settings: RefreshSettings
        get() = settingsHolder.value

    override fun refresh() {
        GlobalScope.launch {
            val store = store()
            val count = store.readRetryCount()
            // Only a positive count is lowered, so it stops at zero: 3 becomes 2, and 0 stays 0.
            if (count > 0) {
                val new = count - 1
                store.putIntAsync(new)
                val builder = StringBuilder()
                val bytes = byteArrayOf()
                // XOR-decodes the bytes in place, back to front.
                var index = 41
                while (index >= 1) {
                    val b = bytes[index]
                    val previous = index - 1
                    bytes[index] = (b.toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (173 xor bytes[0].toInt()).toByte()
                builder.append(String(bytes, Charsets.UTF_8))
                ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oO0Oo0(byteArrayOf(), 94, builder, new)
                AdConfigHolder2.logger.log(
                    builder.append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 235)).append(subject)
                        .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 18))
                        .toString()
                )
            }

            val immediateAdCount = ImmediateAdState.immediateAdCount
            if (!immediateAdCount.isNullOrEmpty()) {
                // A failed read counts as zero, so nothing is written back.
                val count = try {
                    PrefsStore.instance.getInt(immediateAdCount, 0).first()
                } catch (e: Exception) {
                    0
                }
                if (count > 0) {
                    PrefsStore.instance.putInt(immediateAdCount, count - 1)
                }
            }

            val lastAdLoadedTime = store().fetchLong()
            // The key is read as whole seconds, so a key of 30 gives 30000 ms. An empty or
            // non-numeric key gives 0, which ends the coroutine below.
            val delaySeconds = settings.key.toLongOrNull() ?: 0L
            val pendingMillis = delaySeconds * 1000L
            if (lastAdLoadedTime <= 0L) return@launch
            if (pendingMillis <= 0L) return@launch

            val elapsed = System.currentTimeMillis() - lastAdLoadedTime
            // The abs treats a stored time in the future like one in the past. With a 30000 ms
            // window, an elapsed time of 10000 continues and 40000 returns.
            if (kotlin.math.abs(elapsed) > pendingMillis) return@launch

            // Moves the stored time back so that the pending window counts as passed.
            val newValue = maxOf(lastAdLoadedTime - pendingMillis - 1000L, 0L)
            // With a stored time of 100000 and a 30000 window, 69000 is written. The maxOf keeps
            // the result from going below 0.
            store().putLongAsync(newValue)
        }
    }

    private object StoreFactory : () -> RefreshStore {
        override fun invoke() = RefreshStore()
    }

    private object SettingsFactory : () -> RefreshSettings {
        override fun invoke() = RefreshSettings()
    }
}
