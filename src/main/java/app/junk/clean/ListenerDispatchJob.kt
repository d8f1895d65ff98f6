/*
 * On the IO dispatcher, passes each source in the delete task to its loader while the task stays
 * active. Every item in the returned folders is handed to DeleteTask.deleteFrom, and the callback
 * fires only for items it reports as deleted. The task's cancelled flag serves as an in-progress
 * marker: it is set during loading and cleared at the end.
 */
package app.junk.clean

import android.util.Log
import app.feed.link.Folder
import app.feed.link.MediaItem2
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringDecryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

suspend fun run(state: DeleteTask, callback: Function1<MediaItem2, Unit>): Unit {
    withContext(Dispatchers.IO) {
        val items = state.items
        if (items == null || items.isEmpty()) {
            Log.d(StringDecryptor.decrypt(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 213))
            return@withContext
        }
        // a pass is already in progress
        if (state.cancelled.get()) {
            Log.d(StringDecryptor.decrypt(byteArrayOf(), 7), StringDecoder.decode(byteArrayOf(), 114))
            return@withContext
        }
        for (source in items) {
            // isActive is checked once per source, so clearing it skips the remaining sources but
            // does not interrupt a load already running.
            if (state.isActive.get()) {
                state.cancelled.set(true)
                source.loadItems(object : ValueConsumer<Folder> {
                    override fun accept(folder: Folder) {
                        folder?.items?.forEach { item ->
                            if (DeleteTask.deleteFrom(state, item)) callback(item)
                        }
                    }
                })
            }
        }
        // If loadItems or the callback throws, this line is not reached and the flag stays set, so
        // later runs return early.
        state.cancelled.set(false)
    }
}
