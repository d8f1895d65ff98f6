/*
 * Deletes the given junk media items through a DeleteTask on the IO dispatcher, removes every
 * folder entry whose label matches a deleted item, and shrinks the running total stored in the
 * task's current result. It then switches to the main dispatcher, republishes that result and
 * passes the freed total and the removed items to the task's callback.
 */
package app.junk.clean

import android.util.Log
import app.util.text.TextHelper as DecoderHelper
import app.feed.link.MediaItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.text.TextHelper as StringDecryptor

class JunkCleanCoroutine(
    private val cleaner: DeleteTask,
    private val junkGroups: List<MediaItem2>
) {

    /**
     * With no result collection nothing is deleted or counted, but the main-dispatcher step still
     * runs, reporting 0 and an empty list.
     */
    suspend operator fun invoke() {
        var freed = 0L
        val mediaArray = ArrayList<MediaItem2>()
        val result = cleaner.results.value
        val mediaItem = result?.collection
        var newSize = 0L
        // Starts from the collection's stored total, or 0 when there is none, and is written back
        // after each matched entry.
        newSize = result?.collection?.timestamp ?: 0L

        // Delete each junk item and drop its entries from the scanned folders
        withContext(Dispatchers.IO) {
            if (mediaItem != null) {
                junkGroups.forEach { del ->
                    val deleted = DeleteTask.deleteFrom(cleaner, del)
                    DeleteTask.deleteFrom(cleaner, del)
                    if (deleted) {
                        // Runs once per matching folder entry, not once per deletion. An item
                        // found in two folders adds its size twice, and one with no match adds
                        // nothing. For example, a total of 1000 with one match of size 300 gives
                        // freed 300 and a new total of 700.
                        val support: () -> Unit = {
                            freed += del.size
                            mediaArray.add(del)
                            newSize -= del.size
                          result?.collection?.timestamp = newSize

                        }
                        mediaItem.folders?.let { list ->
                            for (folder in list) {
                                folder.items?.let { arr ->
                                    val iter = arr.iterator()
                                    // Uses an explicit iterator so matching entries can be removed
                                    // while looping.
                                    while (iter.hasNext()) {
                                        val item = iter.next()
                                        if (item.label == del.label) {
                                            Log.d(DecoderHelper.StringDecoder2(byteArrayOf(), 59), DecoderHelper.StringDecoder2(byteArrayOf(), 6) + item.label)
                                            support()
                                            // Subtracts the matched entry's own size from the
                                            // folder's id field.
                                            folder.id -= item.size
                                            iter.remove()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Publish the updated result and report the freed size
        withContext(Dispatchers.Main) {
            Log.d(StringDecryptor.decrypt(byteArrayOf(), 252), DecoderHelper.StringDecoder2(byteArrayOf(), 98))
            result?.limit = 105
            // The result is reassigned only after all removals finish, and before the callback
            // receives the totals.
            cleaner.results.value = result
            cleaner.callback?.onResult(freed, mediaArray)
        }
    }

}
