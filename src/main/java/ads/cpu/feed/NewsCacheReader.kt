/*
 * Loads a cached list of ShareData from the file that NewsRepository.getCacheFile picks for a
 * source and key. read first checks that the file is available: a direct exists check, then
 * FileDeleter.toFile on the absolute path, then on API 29 and up an attempt to open the path as a
 * content URI. Only an available file is read into a string and parsed with Gson. Every failure
 * ends as null instead of an exception.
 */
package ads.cpu.feed

import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import app.file.util.AppFolderNames
import app.file.util.ContextHolder
import app.file.util.FileDeleter
import app.logging.log
import app.share.model.ShareData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset

/**
 * Holds no state beyond source and cacheKey, so each read call goes back to the file.
 */
class NewsCacheReader(
    private val source: NewsRepository,
    private val cacheKey: String,
) {
    fun read(): List<ShareData>? {
        val cacheFile = NewsRepository.getCacheFile(source, cacheKey)
        AppFolderNames.debug(app.util.text.TextHelper.decode(byteArrayOf(), 82), app.util.text.TextHelper.decode(byteArrayOf(), 20) + cacheFile.path)

        // An empty path returns null without touching the file system.
        val json = if (cacheFile.path.isEmpty()) {
            AppFolderNames.log(app.util.text.TextHelper.decode(byteArrayOf(), 7), app.util.text.TextHelper.decode(byteArrayOf(), 240))
            null
        } else {
            // Shadows the outer cacheFile, so from here on cacheFile is a java.io.File.
            val cacheFile = File(cacheFile.path)
            val context = ContextHolder.context
            // Falls back to a resolved file and, on Android 10+, to the content resolver when the path is not a plain file.
            val fileAvailableWithPath = if (cacheFile.exists()) {
                true
            } else {
                val absolutePath = cacheFile.absolutePath
                val foundFile = FileDeleter.toFile(absolutePath)
                when {
                    foundFile == null -> false
                    foundFile.exists() -> true
                    // The descriptor is opened only to prove access and is closed at once;
                    // FileNotFoundException counts as unavailable.
                    Build.VERSION.SDK_INT >= 29 -> {
                        val descriptor: AssetFileDescriptor? = try {
                            context.contentResolver.openAssetFileDescriptor(
                                Uri.parse(absolutePath),
                                app.util.text.TextHelper.decode(byteArrayOf(), 228)
                            )
                        } catch (e: FileNotFoundException) {
                            null
                        }
                        if (descriptor == null) {
                            false
                        } else {
                            try {
                                descriptor.close()
                            } catch (e: IOException) {
                                // the descriptor was opened, so the file is available anyway
                            }
                            true
                        }
                    }
                    else -> false
                }
            }
            // Even when only the content resolver succeeded, the bytes are still read through
            // FileInputStream on the plain File, and any failure there yields null.
            if (fileAvailableWithPath) {
                var fin: FileInputStream? = null
                try {
                    fin = FileInputStream(cacheFile)
                    // The buffer is sized from available() and filled by a single read call.
                    val buffer = ByteArray(fin.available())
                    fin.read(buffer)
                    val charset = Charset.forName(app.util.text.TextHelper.decode(byteArrayOf(), 36))
                    String(buffer, charset)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } finally {
                    // Runs on success and failure alike; a failed close is printed and leaves the
                    // result unchanged.
                    try {
                        fin?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                AppFolderNames.log(app.util.text.TextHelper.decode(byteArrayOf(), 157), app.util.text.TextHelper.decode(byteArrayOf(), 211))
                null
            }
        }

        // Null text and empty text both end as null without calling Gson.
        return if (json == null || json.isEmpty()) {
            null
        } else {
            val listType = NewsListTypeToken().type
            try {
                // Malformed JSON is caught below and becomes null, while a JSON text of [] gives
                // an empty list.
                val listFromCache = Gson().fromJson<List<ShareData>>(json, listType)
                listFromCache
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Subclassing TypeToken keeps List<ShareData> at runtime, which erasure would otherwise drop.
     */
    private class NewsListTypeToken : TypeToken<List<ShareData>>()
}
