/*
 * Runs a scan on the IO dispatcher and posts one shared Settings2 response to the scanner's
 * results at the start, after each loaded folder and at the end. Folders from all items are
 * gathered into a single Collection2 on that response. If there are no items, or the cancelled
 * flag is already set, the run ends through DeleteTask.postFailure before any item loads.
 */
package app.junk.clean

import android.util.Log
import app.net.util.EventDispatcher.DebugLog
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder
import app.feed.link.Collection2
import app.feed.link.Settings2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanCoroutine(private val scanner: DeleteTask) {
    companion object {
        /** Reports the event [event] with the value [value] (EventTracker.reportWithValue). */
        @JvmStatic
        fun report(event: String, value: String) = app.analytics.event.EventTracker.reportWithValue(event, value)
    }

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Status 100: the scan has started
            val response = Settings2()
                .also { it.limit = 100 }

            scanner.results.postValue(response)

            Log.d(
                StringDecoder.StringDecryptor(byteArrayOf(), 56),
                StringDecoder.StringDecryptor(byteArrayOf(), 131)
            )

            DebugLog.log(
                StringDecoder.StringDecryptor(byteArrayOf(), 250)
            )

            // The collection is attached before the early checks, so failure and progress posts
            // all carry this same collection, even when it is empty.
            val all = Collection2(timestamp = 0L, folders = ArrayList())
                .also { response.collection = it }

            if (scanner.items.isNullOrEmpty()) {
                Log.d(
                    ByteDecoder.decode(byteArrayOf(), 206),
                    StringDecoder.StringDecryptor(byteArrayOf(), 120)
                )
                DeleteTask.postFailure(scanner, response)
                return@withContext
            }

            if (scanner.cancelled.get()) {
                DeleteTask.postFailure(scanner, response)
                Log.d(
                    StringDecoder.StringDecryptor(byteArrayOf(), 228),
                    StringDecoder.StringDecryptor(byteArrayOf(), 52)
                )
                return@withContext
            }

            scanner.items.forEach {
                // This skips only the current item; the loop still visits the remaining items, and
                // each of them is skipped too while isActive is false.
                if (!scanner.isActive.get()) return@forEach

                // The flag stays true while items load and is cleared only at the end, so a run
                // started in the meantime stops at the cancelled check above.
                scanner.cancelled.set(true)

                val success = it.loadItems { folder ->
                    all.folders?.add(folder)
                    // The timestamp is a running sum of folder ids: folders with ids 3 and 5 leave
                    // it at 8.
                    all.timestamp += folder.id
                    DeleteTask.postProgress(scanner, response)
                }

                // A successful item posts progress once more and waits 100 ms before the next
                // item; a failed item moves on at once.
                if (success) {
                    DeleteTask.postProgress(scanner, response)
                    delay(100)
                }
            }

            // Status 102: the scan has finished
            response.limit = 102

            scanner.results.postValue(response)

            Log.d(
                ByteDecoder.decode(byteArrayOf(), 9),
                StringDecoder.StringDecryptor(byteArrayOf(), 73)
            )

            DebugLog.log(ByteDecoder.decode(byteArrayOf(), 217))

            scanner.cancelled.set(false)
        }
    }
}
