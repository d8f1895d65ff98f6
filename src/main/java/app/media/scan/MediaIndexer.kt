package app.media.scan

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import app.file.util.FileUtils
import java.io.File

/** The video side of the media store (MediaStoreHelper is the image side): its table, and a file put back into it. */
class MediaIndexer {
    fun contentUri(): Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /** Copies [path] back into the album and adds it to the media store. */
    fun insertMediaFile(context: Context, path: String): Boolean {
        val copy = File(FileUtils.dcimPath, FileUtils.getFileName(path))
        if (!FileUtils.copyFile(path, copy.absolutePath)) return false
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, copy.name)
        values.put(MediaStore.MediaColumns.DATA, copy.absolutePath)
        values.put(MediaStore.MediaColumns.SIZE, copy.length())
        context.contentResolver.insert(contentUri(), values)
        MediaScannerConnection.scanFile(context, arrayOf(copy.path), null, null)
        return true
    }
}
