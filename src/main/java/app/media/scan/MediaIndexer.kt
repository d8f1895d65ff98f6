package app.media.scan

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import app.file.util.FileUtils
import app.track.Track
import java.io.File

/** The video side of the media store (MediaStoreHelper is the image side): its table, and a file put back into it. */
class MediaIndexer {
    fun contentUri(): Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /** One video row as a Track, its fields placed as MediaStoreHelper.readMediaItem places an image's. */
    fun readMediaRecord(context: Context, cursor: Cursor): Track {
        fun text(column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column))
        fun number(column: String) = cursor.getLong(cursor.getColumnIndexOrThrow(column))
        return Track(
            number(MediaStore.MediaColumns._ID), text(MediaStore.MediaColumns.TITLE), text(MediaStore.MediaColumns.DATA),
            number(MediaStore.Video.Media.DURATION), text(MediaStore.MediaColumns.MIME_TYPE), number(MediaStore.MediaColumns.SIZE),
            text(MediaStore.MediaColumns.DISPLAY_NAME), text(MediaStore.MediaColumns.DATA)
        )
    }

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
