/*
 * Fetches the current time from a remote HTTP server's Date header and records it locally.
 * updateTime uses an atomic busy flag so only one fetch runs at a time. The request runs on the IO
 * dispatcher inside a flow, and the result is collected on the main thread. A failed request is
 * logged and retried once against a second address. If that also fails, zero is emitted, and zero
 * is never stored.
 */
package app.online.time

import lib.common.base.util.log.core.AccountRepository
import app.base.core.common.data.prefs.SpUtils as AppPrefs
import app.util.text.TextHelper as StringAppender
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as TextDecoder
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object NetworkTime {
    /**
     * Busy flag shared by every caller of updateTime; it is set by compareAndSet there and cleared
     * in the collector.
     */
    private val runningFlag by lazy { AtomicFlag() }
    private val serverUrls = listOf<String>()

    init {
        TextDecoder.decode(byteArrayOf(), 177)
    }

    /**
     * Returns the Date header in epoch milliseconds on HTTP 200, or 0 for any other status;
     * connect and read each time out after 5 seconds, and exceptions propagate to the caller.
     */
    private fun fetchServerTime(urlString: String): Long {
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection
        connection.apply {
            requestMethod = ByteDecoder.decode(byteArrayOf(), 77)
            connectTimeout = 5000
            readTimeout = 5000
            connect()
        }

        return if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            connection.disconnect()
            connection.date
        } else {
            connection.disconnect()
            0L
        }
    }

    @Synchronized
    fun updateTime() {
        // Only the caller that flips the flag from false to true starts a fetch; overlapping calls
        // return at once.
        if (runningFlag.busy.compareAndSet(false, true)) {

            GlobalScope.launch(Dispatchers.Main) {
                flow {
                    val url = serverUrls[Random.nextInt(serverUrls.size)]
                    try {
                        emit(fetchServerTime(url))
                    } catch (e: Exception) {
                        val builder = StringBuilder()
                        StringAppender.appendDecoded(byteArrayOf(), 212, builder, url)
                        AccountRepository.log(builder.append(ByteDecoder.decode(byteArrayOf(), 135)).append(e.message).toString())
                        // Fallback attempt; if it throws too, the catch operator below handles it.
                        emit(fetchServerTime(TextDecoder.decode(byteArrayOf(), 194)))
                    }
                }.catch {
                    AccountRepository.log(ByteDecoder.decode(byteArrayOf(), 233) + it.message)
                    // Emitting zero still reaches the collector, so the busy flag is cleared after
                    // a failure too.
                    emit(0L)
                }.flowOn(Dispatchers.IO).collect {
                    if (it > 0) {
                        OnlineTimeStore.lastOnlineTimeCache.save(it)
                        synchronized(LazyOnlineTime) {
                            // The initial time is written once: only when both the in-memory and
                            // stored values are zero.
                            if (LazyOnlineTime.initialTime == 0L) {
                                if (AppPrefs.getLong(TextDecoder.decode(byteArrayOf(), 112), 0L) == 0L) {
                                    AppPrefs.putLong(TextDecoder.decode(byteArrayOf(), 120), it)
                                    LazyOnlineTime.initialTime = it

                                }
                            }
                        }
                        // Updated on every positive fetch, unlike the once-only initial entry.
                        AppPrefs.putLong(TextDecoder.decode(byteArrayOf(), 78), it)
                    }
                    runningFlag.busy.set(false)
                }
            }
        }
    }
}
