/*
 * Loads gallery media off the main thread and publishes the results through LiveData fields.
 * getMediaData picks which MediaRepository loaders fill one list of Track items, based on a filter
 * string, and then sets mediaData. getBuckets builds a list of Attachment entries through
 * loadMedia and sets buckets. loadMedia queries MediaStore for images and then videos, and adds
 * one summary entry per kind whose path is copied from a queried row. Both public functions call
 * setValue after withContext returns, so they must be called from a coroutine running on the main
 * thread.
 */
package app.gallery.viewmodel

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.gallery.ui.MediaRepository
import app.track.Attachment
import app.track.Track
import app.log2.LogUtils
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecryptor
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryRepository {
    val imageItems: MutableLiveData<List<Track>> = MutableLiveData()
    val videoItems: MutableLiveData<List<Track>> = MutableLiveData()
    /**
     * Each getMediaData call replaces this value with the new page; earlier pages are not kept.
     */
    val mediaData: MutableLiveData<List<Track>> = MutableLiveData()
    /**
     * Holds the image entries first, then the video entries, in the order loadMedia builds them.
     */
    val buckets: MutableLiveData<List<Attachment>> =
        MutableLiveData()

    /**
     * pageSize and offset go unchanged to every loader, so paging is up to MediaRepository. The
     * combined filter case yields the loadItems results followed by the loadMedia results. An
     * unmatched filterType logs a warning and still publishes an empty list.
     */
    suspend fun getMediaData(
        context: Context,
        albumId: String,
        pageSize: Int,
        offset: Int,
        filterType: String
    ) {
        val list: MutableList<Track> = ArrayList()
        withContext(Dispatchers.IO) {
            when (filterType) {
                StringDecryptor.decrypt(byteArrayOf(), 26) -> {
                    list.addAll(
                        MediaRepository.instance.loadItems(context, albumId, pageSize, offset)
                    )
                }

                StringDecryptor.decrypt(byteArrayOf(), 224) -> {
                    list.addAll(
                        MediaRepository.instance.loadItems(context, albumId, pageSize, offset)
                    )
                    // loadMedia may return null, in which case nothing is added for this call.
                    MediaRepository.instance.loadMedia(context, albumId, pageSize, offset)
                        ?.let { list.addAll(it) }
                }

                StringDecryptor.decrypt(byteArrayOf(), 67) -> {
                    MediaRepository.instance.loadMedia(context, albumId, pageSize, offset)
                        ?.let { list.addAll(it) }
                }

                else -> LogUtils.logWarning(StringDecoder2.decode(byteArrayOf(), 78), StringDecoder2.decode(byteArrayOf(), 32))
            }
        }
        mediaData.setValue(list)
    }

    /**
     * The list is filled on the IO dispatcher and published only after that work has finished.
     */
    suspend fun getBuckets(context: Context) {
        val list: MutableList<Attachment> = ArrayList()

        withContext(Dispatchers.IO) {
            list.addAll(loadMedia(context))
        }
        buckets.setValue(list)

    }

    /**
     * Builds one list from two MediaStore queries. A failing query is caught and logged, so the
     * images already collected are still returned.
     */
    private suspend fun loadMedia(Mcontext: Context): MutableList<Attachment> {

        val imgMedias: MutableList<Attachment> = ArrayList()
        val vdMedias: MutableList<Attachment> = ArrayList()
        val list: MutableList<Attachment> = ArrayList()

            MediaRepository.instance.run {
                var projection = uriProvider.imageProjection()
                uriProvider.run {
                    var uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    // Summary entry placed first; its path is taken from the first image found.
                    val img = Attachment().apply {
                        url = StringDecoder2.decode(byteArrayOf(), 146)
                        title = Int.MIN_VALUE.toString()
                    }
                    // The summary entry is added before the query runs, so it stays at index 0
                    // even if the query throws or returns no rows.
                    imgMedias.add(img)
                    try {
                        Mcontext.contentResolver.query(
                            uri,
                            projection,
                            null,
                            null,
                            StringDecoder2.decode(byteArrayOf(), 150)
                        )?.use { cursor ->
                            cursor.moveToFirst()
                            // do-while handles the row moved to by moveToFirst before advancing to
                            // the next one.
                            do {
                                img.path.also { file ->
                                    uriProvider.findImage(
                                        Mcontext, cursor
                                    ).let {
                                        // Duplicates are detected by Attachment equality and
                                        // skipped, so they never set the summary path.
                                        if (imgMedias.contains(it)) return@let
                                        // Only the first added image sets the summary path; after
                                        // that the path is non-empty and later rows leave it as it
                                        // is.
                                        if (file.isNullOrEmpty()) img.path = it.path
                                        imgMedias.add(it)
                                    }
                                }
                            } while (cursor.moveToNext())
                        }
                    } catch (e: Exception) {
                        Log.d(
                            StringDecryptor.decrypt(byteArrayOf(), 10),
                            StringDecryptor.decrypt(byteArrayOf(), 138) + e.message
                        )
                    }

                }
            }

            MediaRepository.instance.run {
                var projection = cursorMapper.videoProjection()

                // Summary entry for videos; added once it gets a path, or on failure.
                val vid = Attachment().apply {
                    this.mimeType = StringDecryptor.decrypt(byteArrayOf(), 208)
                    this.url = StringDecoder2.decode(byteArrayOf(), 112)
                    title = Int.MIN_VALUE.toString()
                }

                try {
                    Mcontext.contentResolver.query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        StringDecoder2.decode(
                            byteArrayOf(
                                55, 111, 47, 55, 110, 115, 71, 103, 120, 75, 68, 70, 111,
                                89, 72, 70, 103, 78, 79, 81, 115, 65, 61, 61, 10
                            ),
                            138
                        )
                    )?.use { cursor ->
                        cursor.moveToFirst()
                        do {
                            cursorMapper.findVideo(Mcontext, cursor).let {
                                // Individual videos are never added; only the summary entry is.
                                // For example, with three video rows the first sets vid.path and
                                // adds vid, and the other two find a non-empty path and do
                                // nothing.
                                vid.path.let { fname ->
                                    if (fname.isNullOrEmpty()) {
                                        vid.path = it.path
                                        vdMedias.add(vid)
                                    }
                                }

                            }
                        } while (cursor.moveToNext())
                    }
                } catch (e: Exception) {
                    // Adds the summary entry only if no row set a path before the failure, so vid
                    // never appears twice.
                    vid.path.let { fname ->
                        if (fname.isNullOrEmpty()) {
                            vdMedias.add(vid)
                        }
                    }
                    Log.d(
                        StringDecoder2.decode(byteArrayOf(), 124),
                        StringDecoder2.decode(byteArrayOf(), 99) + e.message
                    )
                }
            }
        // The image entries come before the video entries in the returned list.
        imgMedias.let { list.addAll(it) }
        vdMedias.let { list.addAll(it) }
        return  list
    }
}
