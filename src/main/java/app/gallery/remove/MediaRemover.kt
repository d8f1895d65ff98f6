/*
 * Copies a media file into an app-owned folder, then removes it from the media store and records
 * the kept copy in the gallery database. run takes a Track from the task holder, picks a
 * destination directory, and copies the file at track.artist there. Only after a complete copy
 * does it call remove. remove deletes the matching content URI and reports REMOVED or
 * REJECT_BY_PERMISSION through its lambda. run's handler then either writes a GalleryItem or
 * deletes the file by path, and passes the status on to the constructor callback.
 */
package app.gallery.remove

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.base.common.lib.util.log.LogUtil
import app.context.AppContext
import app.data.entity.GalleryItem
import app.track.Track
import app.gallery.viewmodel.MediaRepository
import app.media.scan.MediaIndexer
import app.media.scan.MediaStoreHelper
import app.job.queue.Task
import app.util.text.TextHelper as BuilderDecoder
import app.util.text.TextHelper as StringDecoder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.datebase.GalleryDataBase
import app.util.text.TextHelper as StringDecryptor
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

/**
 * callback may be null. It receives only the statuses that remove reports, so it hears nothing
 * when the copy fails or when a delete fails without a permission prompt.
 */
class MediaRemover(
    private val holder: Task.Holder,
    val context: Context,
    private val callback: ((RemoveStatus) -> Unit)?
) : Task {
    /**
     * Always returns true, whatever happened. If holder.data is not a Track, or the Track's artist
     * is null, nothing is done.
     */
    override fun run(): Boolean {
        Log.d(StringDecoder.decode(byteArrayOf(), 33), StringDecryptor.decrypt(byteArrayOf(), 119))
        val value = holder.data
        if (value is Track) {
            val track = value
            val artist = track.artist
            if (artist != null) {
                val applicationContext = AppContext.appContext
                var isSuccess = false
                // A NullPointerException from the storage-state query becomes an empty state
                // instead of ending the task.
                val externalStorageState = try {
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    ""
                }
                // Prefer a folder on external storage when it is available and permitted
                var dir: File? = kotlin.run {
                    // External storage is used only when the state equals a fixed text and the
                    // permission named by a fixed text is granted to the caller or this process;
                    // otherwise the lambda yields null.
                    if (StringDecoder.decode(byteArrayOf(), 79) == externalStorageState &&
                        applicationContext.checkCallingOrSelfPermission(StringDecryptor.decrypt(byteArrayOf(), 210)) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val file = File(File(Environment.getExternalStorageDirectory(), StringDecoder.decode(byteArrayOf(), 31)), StringDecryptor.decrypt(byteArrayOf(), 189))
                        // This per-package folder sits under two fixed levels. If it cannot be
                        // created, return@run null drops the external choice altogether.
                        val dir2 = File(File(file, applicationContext.packageName), StringDecoder.decode(byteArrayOf(), 133))
                        if (!dir2.exists()) {
                            if (!dir2.mkdirs()) {
                                Log.d(StringDecryptor.decrypt(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 221))
                                return@run null
                            }
                            // Only when dir2 is first created is an empty file with a fixed name
                            // placed in it. An IOException here is logged and does not stop the
                            // copy.
                            try {
                                File(dir2, StringDecryptor.decrypt(byteArrayOf(), 114)).createNewFile()
                            } catch (e: IOException) {
                                Log.d(StringDecryptor.decrypt(byteArrayOf(), 110), StringDecoder.decode(byteArrayOf(), 251))
                            }
                        }
                        // subDir is created on any run where it is missing. If that fails, the
                        // lambda yields null the same way.
                        val subDir = File(dir2, StringDecoder.decode(byteArrayOf(), 225))
                        if (!subDir.exists() && !subDir.mkdirs()) {
                            Log.d(StringDecoder.decode(byteArrayOf(), 249), StringDecryptor.decrypt(byteArrayOf(), 66))
                            null
                        } else {
                            subDir
                        }
                    } else {
                        null
                    }
                }
                // Fallback order: the external subDir, then the app cache directory, then a path
                // built from a fixed prefix and the package name.
                if (dir == null) {
                    dir = applicationContext.cacheDir
                }
                if (dir == null) {
                    val path = BuilderDecoder.decodeInto(
                        byteArrayOf(), 229,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 47)).append(applicationContext.packageName)
                    )
                    Log.d(StringDecoder.decode(byteArrayOf(), 136), String.format(StringDecryptor.decrypt(byteArrayOf(), 126), path))
                    dir = File(path)
                }
                // Keeps only the file name of the source path. For "/sdcard/DCIM/a.jpg",
                // lastIndexOf('/') is 12 and lastIndexOf('\\') is -1, so max gives 12 and the
                // substring from 13 is "a.jpg". With no separator at all, max(-1, -1) + 1 is 0 and
                // the whole string is kept.
                val destDir: String? = dir.absolutePath + StringDecoder.decode(byteArrayOf(), 131) +
                        artist.substring(max(artist.lastIndexOf('/'), artist.lastIndexOf('\\')) + 1)
                if (destDir != null) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 114), StringDecoder.decode(byteArrayOf(), 51) + destDir)
                    // Same value as artist, already checked non-null above.
                    val source = track.artist!!
                    // Keep a copy of the file before it is removed
                    try {
                        // Copies in 1024-byte chunks. isSuccess becomes true only when the source
                        // exists, is a readable regular file, and the whole stream has been
                        // written. A missing source leaves isSuccess false without throwing.
                        File(source).run {
                            if (exists() && isFile && canRead()) {
                                val inputStream = FileInputStream(source)
                                val fileOutputStream = FileOutputStream(destDir)
                                val byteArray = ByteArray(1024)
                                while (true) {
                                    val len = inputStream.read(byteArray)
                                    if (-1 == len) {
                                        break
                                    }
                                    fileOutputStream.write(byteArray, 0, len)
                                }
                                inputStream.close()
                                fileOutputStream.flush()
                                fileOutputStream.close()
                                isSuccess = true
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception during the copy is logged and leaves isSuccess false, so
                        // the original is not removed.
                        Log.d(StringDecryptor.decrypt(byteArrayOf(), 149), StringDecryptor.decrypt(byteArrayOf(), 109) + e.message)
                    }
                    Log.d(StringDecryptor.decrypt(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 11) + isSuccess)
                    // The original is removed only once a complete copy exists at destDir.
                    if (isSuccess) {
                        remove(track) {
                            when (it) {
                                RemoveStatus.REMOVED -> {
                                    // A remote track gets the first fixed text even if it is also
                                    // cached. A track that is neither gets null.
                                    val clearAction: String? = if (track.isRemote) StringDecoder.decode(byteArrayOf(), 75) else if (track.isCached) StringDecoder.decode(byteArrayOf(), 165) else null
                                    // Stores the copy under the track id, with its size and the
                                    // current time in milliseconds, before the callback runs.
                                    GalleryDataBase.getInstance().galleryDao().apply {
                                        MediaRepository(this).insert(
                                            GalleryItem(
                                                track.id!!, destDir, track.size, clearAction,
                                                System.currentTimeMillis()
                                            )
                                        )
                                    }
                                    callback?.invoke(it)
                                }
                                // The callback runs first. The file at the original path is then
                                // deleted directly: a regular file with delete, anything else
                                // recursively.
                                RemoveStatus.REJECT_BY_PERMISSION -> {
                                    callback?.invoke(it)
                                    val path = track.artist
                                    if (path != null) {
                                        val file = File(path)
                                        if (file.isFile) {
                                            try {
                                                file.delete()
                                            } catch (e: Exception) {
                                                LogUtil.e("FileUtils deleteFile failed,file=" + path)
                                            }
                                        } else {
                                            // deleteRecursively returns false if any entry could
                                            // not be removed; that case is only logged.
                                            if (!file.deleteRecursively()) {
                                                LogUtil.e("FileUtils deleteFile-dir failed,file=" + path)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Chooses a content URI base by track.isRemote, appends track.id and deletes that row. A null
     * or empty path skips all of this, and onResult is never called.
     */
    fun remove(track: Track, onResult: (RemoveStatus) -> Unit) {
        if (track.isRemote) {
            val helper = MediaStoreHelper()
            val path = track.artist
            if (!path.isNullOrEmpty()) {
                // The remote branch resolves through the application context; the other branch
                // uses the constructor context directly.
                val contentResolver = context.applicationContext.contentResolver
                val uri = ContentUris.withAppendedId(helper.getContentUri(), track.id!!)
                try {
                    contentResolver.delete(uri, null, null)
                    Log.d(StringDecryptor.decrypt(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 65) + track.artist)
                } catch (e: Exception) {
                    // On Android Q and later the user has to confirm deleting media the app does not own
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException && context is Activity) {
                        // In this branch the track path is passed as the options bundle of the
                        // intent-sender call. Request code 100 is what the activity's result
                        // callback will receive.
                        val bundle = Bundle()
                        bundle.putString(StringDecoder.decode(byteArrayOf(), 167), track.artist)
                        context.startIntentSenderForResult(e.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, bundle)
                        onResult(RemoveStatus.REJECT_BY_PERMISSION)
                    }
                    // Any other exception, or a context that is not an Activity, only logs and
                    // returns without calling onResult.
                    Log.d(StringDecoder.decode(byteArrayOf(), 155), StringDecoder.decode(byteArrayOf(), 119) + track.artist)
                    return
                }
                // Reached only when delete returned without throwing. The returned row count is
                // not checked, so deleting zero rows still reports REMOVED.
                onResult(RemoveStatus.REMOVED)
            }
        } else {
            val indexer = MediaIndexer()
            val path = track.artist
            if (!path.isNullOrEmpty()) {
                val contentResolver = context.contentResolver
                val uri = ContentUris.withAppendedId(indexer.contentUri(), track.id!!)
                try {
                    contentResolver.delete(uri, null, null)
                    Log.d(StringDecryptor.decrypt(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 249) + track.artist)
                } catch (e: Exception) {
                    // Same permission prompt as the remote branch, but without an options bundle.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                        if (context is Activity) {
                            context.startIntentSenderForResult(e.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, null)
                            onResult(RemoveStatus.REJECT_BY_PERMISSION)
                        }
                    }
                    Log.d(StringDecoder.decode(byteArrayOf(), 38), StringDecoder.decode(byteArrayOf(), 33) + track.artist)
                    return
                }
                onResult(RemoveStatus.REMOVED)
            }
        }
    }

    companion object {
        /**
         * Runs once when the class is first initialised; the returned value is discarded.
         */
        init {
            StringDecryptor.decrypt(byteArrayOf(), 25)
        }
    }
}
