/*
 * Deletes media items and reports status through a LiveData of Settings2. A Builder supplies an
 * integer mode and a list of source entries, which the constructor copies into read-only fields.
 * The companion helpers tag a Settings2 with a status code (103 for failure, 101 for progress)
 * before posting it to results, and deleteFrom exposes the private delete to outside callers. The
 * two atomic flags hold active and cancelled state that can be read and set safely across threads.
 */
package app.junk.clean

import android.provider.DocumentsContract
import android.util.Log
import app.base.AppComponentHolder
import app.net.util.EventDispatcher
import feed.source.FeedSource as SourceEntry
import app.feed.link.MediaItem2
import app.feed.link.Settings2
import app.file.util.FileUtils2
import app.util.text.TextHelper as StringCipher
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.MutableLiveData as LiveValue
import app.util.text.TextHelper as StringTable

class DeleteTask(builder: Builder) {

    companion object {
        const val MODE_NONE: Int = 0

        init {
            StringTable.decode(byteArrayOf(), 144)
        }

        /**
         * postValue can be called off the main thread, but if several posts happen before
         * delivery, observers see only the last one. This path also dispatches an event, which
         * postProgress does not.
         */
        fun postFailure(task: DeleteTask, data: Settings2) {
            data.limit = 103
            task.results.postValue(data)
            Log.d(StringTable.decode(byteArrayOf(), 3), StringCipher.decrypt(byteArrayOf(), 155))
            EventDispatcher.instance.dispatch(StringCipher.decrypt(byteArrayOf(), 246))
        }

        fun postProgress(task: DeleteTask, data: Settings2) {
            data.limit = 101
            task.results.postValue(data)
            Log.d(StringTable.decode(byteArrayOf(), 137), StringCipher.decrypt(byteArrayOf(), 177))
        }

        /**
         * This is the only route to delete from outside the class.
         */
        fun deleteFrom(task: DeleteTask, item: MediaItem2): Boolean {
            return task.delete(item)
        }
    }

    class Builder {
        var limit: Int? = null
        var items: List<SourceEntry>? = null
        var callback: Callback2? = null
        var extra: Any? = null

        fun setLimit(mode: Int): Builder {
            this.limit = mode
            return this
        }
        fun setItems(items: List<SourceEntry>): Builder {
            this.items = items
            return this
        }
    }

    interface Callback2 {
        fun onResult(count: Long, items: List<MediaItem2>)
    }

    /**
     * If no limit was set on the builder, MODE_NONE (0) is used.
     */
    val limit: Int = builder.limit ?: MODE_NONE
    val items: List<SourceEntry>? = builder.items
    val callback: Callback2? = builder.callback

    val results = LiveValue<Settings2>()

    val isActive = AtomicBoolean(true)
    val cancelled = AtomicBoolean(false)

    // Items with a document URI are removed through the document provider, the rest through FileUtils2.
    private fun delete(item: MediaItem2): Boolean {
        val uri = item.uri
        if (uri != null) {
            // Any exception from the provider makes this return false instead of propagating.
            var success = false
            try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.context().contentResolver,
                    uri
                )
                success = true
            } catch (e: Exception) {
            }
            return success
        } else {
            // Items without a URI pass their label to FileUtils2.delete, whose result is returned
            // unchanged.
            return FileUtils2.delete(item.label)
        }
    }
}
