package app.junk.clean

import android.util.Log
import app.feed.link.Folder
import app.cleaner.junk.result.JunkItem
import app.text.codec.bytes.decode.StringDecoder
import codec.strings.StringDecryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.common.util.function.ValueConsumer

suspend fun run(state: DeleteTask, callback: Function1<JunkItem?, Unit?>): Unit {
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
            if (state.isActive.get()) {
                state.cancelled.set(true)
                source.scan(object : ValueConsumer<Folder?> {
                    override fun accept(folder: Folder?) {
                        folder?.items?.forEach { item ->
                            if (state.deleteFrom(item)) callback(item)
                        }
                    }
                })
            }
        }
        state.cancelled.set(false)
    }
}
