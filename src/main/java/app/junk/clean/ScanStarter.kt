/*
 * Scans the scanner's items in the caller's coroutine context and hands the growing Collection2 to
 * the collector after each folder. The response is posted to results only once, after all items
 * are done. If there are no items, or the cancelled flag is already set, it returns without
 * posting anything.
 */
package app.junk.clean

import android.util.Log
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder
import app.feed.link.Collection2
import app.feed.link.Settings2

class ScanStarter(
    private val scanner: DeleteTask,
    private val collector: (Collection2) -> Unit
) {
    suspend fun invoke() {
        val all = Collection2(timestamp = 0L, folders = ArrayList())
        val response = Settings2(collection = all)

        if (scanner.items.isNullOrEmpty()) {
            Log.d(
                ByteDecoder.decode(byteArrayOf(), 51),
                ByteDecoder.decode(byteArrayOf(), 124)
            )
            return
        }

        if (scanner.cancelled.get()) {
            Log.d(
                StringDecoder.StringDecryptor(byteArrayOf(), 138),
                StringDecoder.StringDecryptor(byteArrayOf(), 172)
            )
            return
        }

        scanner.items.forEach {
            if (!scanner.isActive.get()) return@forEach

            // The flag stays true until the end of the loop, so a second start during this scan
            // returns at the cancelled check.
            scanner.cancelled.set(true)

            // Each found folder is added to the totals, which are then handed to the collector
            it.loadItems { folder ->
                all.folders?.add(folder)
                all.timestamp += folder.id
                // The collector receives the same collection object on every call, not a separate
                // copy.
                collector(all)
            }
        }

        scanner.results.postValue(response)
        scanner.cancelled.set(false)
    }
}
