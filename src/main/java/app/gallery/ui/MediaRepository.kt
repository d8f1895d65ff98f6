/*
 * Loads Track lists from the Android content resolver. Each loader picks a URI and columns,
 * optionally filters rows by the value in quickAppSetting, maps each cursor row to a Track and
 * keeps those passing a size and remote/cached check. loadItems relies on queryParams, while
 * loadMedia builds its own column list and reads rows through rowMapper. Query errors are logged,
 * not thrown.
 */
package app.gallery.ui

import android.content.Context
import android.util.Log
import app.util.text.TextHelper as StringCodec
import app.media.scan.ImageQuery
import app.media.scan.MediaIndexer
import app.media.scan.MediaStoreHelper
import app.media.scan.VideoQuery
import app.track.Track

class MediaRepository {
    /**
     * Supplies the content URI, projection and row-to-Track mapping that loadItems uses.
     */
    var queryParams = MediaStoreHelper()

    /**
     * Supplies the URI and row mapping for loadMedia.
     */
    var rowMapper = MediaIndexer()

    var uriProvider = ImageQuery()

    var cursorMapper = VideoQuery()

    fun loadItems(
        context: Context,
        quickAppSetting: String,
        offset: Int,
        pageSize: Int
    ): List<Track> {
        val trackList = mutableListOf<Track>()
        val uri = this.queryParams.getContentUri()
        val projection = this.queryParams.getProjection()
        // Int.MIN_VALUE as text means no filter; any other value becomes the single selection
        // argument.
        val useFilter = quickAppSetting != Int.MIN_VALUE.toString()
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (useFilter) {
            selection = StringCodec.decode(ByteArray(0), 145)
            selectionArgs = arrayOf(quickAppSetting.toString())
        }
        val sortOrder = StringCodec.decode(ByteArray(0), 54)
        try {
            val cursor = context.applicationContext.contentResolver
                .query(uri, projection, selection, selectionArgs, sortOrder)
            cursor?.let {
                while (it.moveToNext()) {
                    val track = this.queryParams.readMediaItem(context, it)
                    // Drops null rows, rows both remote and cached, and empty files; e.g. a remote
                    // cached 500-byte item is dropped, a local 500-byte one is kept.
                    if (track != null && !(track.isRemote && track.isCached) && track.size > 0L) {
                        trackList.add(track)
                    }
                }
                it.close()
            }
        } catch (e: Exception) {
            Log.d(
                StringCodec.decode(ByteArray(0), 113),
                StringCodec.decode(ByteArray(0), 53) + e.message
            )
        }
        return trackList
    }

    fun loadMedia(
        context: Context,
        quickAppSetting: String,
        offset: Int,
        pageSize: Int
    ): List<Track> {
        val trackList: MutableList<Track> = ArrayList<Track>()
        val appContext = context.getApplicationContext()
        val resolver = appContext.getContentResolver()

        val encA = byteArrayOf()
        val encB = byteArrayOf()

        val keyBucketId: String?
        val filterValues: Array<String>?
        if (quickAppSetting != Int.MIN_VALUE.toString()) {
            keyBucketId = StringCodec.StringDecryptor(encA, 206)
            filterValues = arrayOf(quickAppSetting)
        } else {
            keyBucketId = null
            filterValues = null
        }

        val columns = mutableListOf<String>()
        columns.add(StringCodec.StringDecryptor(encB, 234))
        columns.add(StringCodec.decode(encA, 120))
        columns.add(StringCodec.StringDecryptor(encB, 72))
        columns.add(StringCodec.StringDecryptor(encB, 113))
        columns.add(StringCodec.decode(encA, 174))
        columns.add(StringCodec.StringDecryptor(encB, 170))
        columns.add(StringCodec.decode(encA, 10))
        columns.add(StringCodec.StringDecryptor(encB, 155))
        columns.add(StringCodec.decode(encA, 224))
        val projection = columns.toTypedArray()

        val limitKey = StringCodec.StringDecryptor(encB, 103)
        val uri = this.rowMapper.contentUri()

        try {
            // use closes the cursor when the block ends, also when reading throws.
            resolver.query(uri, projection, keyBucketId, filterValues, limitKey)?.let { cursor ->
                cursor.use {
                    it.moveToFirst()
                    do {
                        val media = this.rowMapper.readMediaRecord(context, it)
                        // Unlike loadItems, a record is kept only if it is remote or cached and
                        // has a positive size.
                        if ((media.isRemote || media.isCached) && media.size > 0L) {
                            trackList.add(media)
                        }
                    } while (it.moveToNext())
                    if (!it.isClosed) {
                        it.close()
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(
                StringCodec.StringDecryptor(encB, 11),
                StringCodec.StringDecryptor(encB, 9) + e.message
            )
        }

        return trackList
    }

    companion object {
        /**
         * lazy with NONE does no locking; the instance is built on first access.
         */
        val instance: MediaRepository by lazy(LazyThreadSafetyMode.NONE) { MediaRepository() }

        init {
            StringCodec.decode(ByteArray(0), 128)
        }
    }
}
