/*
 * Launches a background cleanup over every stored gallery record. For each item whose DayCounter
 * value is above 7, it deletes the file and then the database row. If at least one item was
 * removed, it reports the count through EventDispatcher.
 */
package app.gallery.remove

import android.util.Log
import app.android.FileUtils
import app.gallery.text.DayCounter
import app.gallery.viewmodel.MediaRepository
import app.job.queue.Task
import app.net.util.EventDispatcher
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.text.TextHelper as StringDecoder
internal class CleanRecycledDataJob : Task {
    override fun run(): Boolean {

        val dao = GalleryDataBase.getInstance().galleryDao()
        val repository = MediaRepository(dao)

        // run returns true at once, while the scan and deletions go on afterwards on the IO
        // dispatcher, so true only means the work was launched.
        GlobalScope.launch(Dispatchers.IO) {

            val data = repository.dao.getAll()
            Log.d(StringDecoder.StringDecryptor(byteArrayOf(), 109), ByteDecoder.decode(byteArrayOf(), 13) + data.size)
            var total = 0
            data.forEach {
                // Example: a DayCounter value of 8 deletes the item, while 7 keeps it.
                if (DayCounter[it.size] > 7) {
                    // clean files
                    Log.d(
                        StringDecoder.StringDecryptor(byteArrayOf(), 180),
                        StringDecoder.StringDecryptor(byteArrayOf(), 1) + it.path
                    )
                    total += 1
                    FileUtils.delete(it.path)
                    repository.delete(it)
                }
            }

            // No event is sent when nothing was deleted.
            if (total > 0) {
                val count = total.toString()
                val params = TextHelper.buildParams(byteArrayOf(), 168, count)
                params.put(StringDecoder.StringDecryptor(byteArrayOf(), 92), count)
                TextHelper.report(byteArrayOf(), 163, EventDispatcher, params)
            }
        }
        return true
    }

    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 59)
        }
    }

}
