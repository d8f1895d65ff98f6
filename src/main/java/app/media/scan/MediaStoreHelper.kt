/*
 * Reads media rows from the platform content resolver into Track objects, and can register a
 * copied file with the media store. queryMedia picks a URI through getContentUri and columns
 * through getProjection, queries with a fixed where clause whose only argument is the caller's
 * selection, then turns each row into a Track with readMediaItem and keeps the ones that pass its
 * filters. addToMediaStore copies the file first, so the inserted row and the scan both describe
 * the copy rather than the source.
 */
package app.media.scan

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.file.util.FileUtils
import app.track.Track
import app.util.file.common.FileHelper
import java.io.File

class MediaStoreHelper {
    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is unused.
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 234)
        }
    }
    /**
     * Builds the twelve column names from decoded strings; readMediaItem looks columns up by name,
     * so each name it reads must appear in this list.
     */
    fun getProjection():Array<String> {
        val projection = ArrayList<String>()
        projection.add(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 153))
        projection.add(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 103))
        projection.add(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 53))
        projection.add(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 192))
        projection.add(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 192))
        projection.add(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 220))
        projection.add(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 238))
        projection.add(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 1))
        projection.add(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 216))
        projection.add(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 42))
        projection.add(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 127))
        projection.add(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 94))
        return projection.toTypedArray()
    }
    /**
     * On Q and later the images URI is built from a decoded volume name; older releases use the
     * fixed external images URI.
     */
    fun getContentUri(): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return MediaStore.Images.Media.getContentUri(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 94))
        } else {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }
    /**
     * Returns null when the data string is null or empty, the size is negative, the file is
     * missing on disk, or width or height is zero. The first three checks run before the other
     * columns are read.
     */
    fun readMediaItem(context: Context, cursor: Cursor): Track? {
        val size = cursor.getLong(cursor.getColumnIndex(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 162)))
        val data = cursor.getString(cursor.getColumnIndex(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 37)))
        if (data.isNullOrEmpty() || size < 0 || !FileHelper.fileExists(data)) return null

        val id = cursor.getLong(cursor.getColumnIndex(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 17)))
        val title = cursor.getString(cursor.getColumnIndex(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 207)))
        val display = cursor.getString(cursor.getColumnIndex(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 226)))
        val path = cursor.getString(cursor.getColumnIndex(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 108)))
        val mime = cursor.getString(cursor.getColumnIndex(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 30)))
        val duration = cursor.getLong(cursor.getColumnIndex(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 196)))
        val width = cursor.getLong(cursor.getColumnIndex(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 129)))
        val height = cursor.getLong(cursor.getColumnIndex(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 36)))
        if (width == 0L || height == 0L) return null
        // Duration is multiplied by 1000 before it is stored, so a column value of 5 becomes 5000
        // in the Track.
        return Track(id, title, data, duration*1000,mime,size,display,path)
    }
    /**
     * Any exception from the query or from reading rows is logged, and the tracks gathered up to
     * that point are returned.
     */
    fun queryMedia(context: Context, selection: String, offset: Int, limit: Int) : List<Track> {
        val items = ArrayList<Track>()
        val resolver = context.contentResolver
        val where = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 185)
        val args = arrayOf(selection)
        val sortOrder = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 85)
        val projection = getProjection()
        val uri = getContentUri()
        try {
            val output = resolver.query(uri, projection, where, args, sortOrder)
            output?.use {
                it.moveToFirst()
                do {
                    val item = readMediaItem(context, output)
                    // Inside a do-while, continue jumps to the moveToNext condition, so a skipped
                    // row still advances the cursor. Rows whose Track is both remote and cached,
                    // or whose size is not positive, are dropped.
                    if (item == null || (item.isRemote && item.isCached) || item.size <= 0) continue
                    items.add(item)
                } while (output.moveToNext())
                // The cursor is also closed by use when the block ends, and the isClosed check
                // keeps this call from closing it a second time.
                if (!output.isClosed) {
                    output.close()
                }
            }
        }catch (e:Exception) {
            Log.d(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 30),OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 239)+e.message)
        }
        return items
    }
    /**
     * Returns true once the steps have run, whatever insert returns.
     */
    fun addToMediaStore(context: Context, path : String): Boolean {
        val resolver = context.contentResolver
        // The target path joins FileUtils.dcimPath, a decoded segment and the source's file name.
        val copy = File(FileUtils.dcimPath+ ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 175)+FileUtils.getFileName(path))
        FileUtils.copyFile(path,copy.absolutePath)
        val time = System.currentTimeMillis()
        val target = ContentValues()
        target.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 59),copy.name)
        target.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 246),copy.name)
        // Two keys above get the copy's name, and this key gets a decoded constant value.
        target.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 123),OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 133))
        // The same timestamp is written under three keys.
        target.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 203),time)
        target.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 124),time)
        target.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 225),time)
        target.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 243),0)
        target.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 46),copy.absolutePath)
        // The length is read after the copy, so it gives the size of the copied file.
        target.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 190),copy.length())
        resolver.insert(getContentUri(),target)
        // An empty MIME array is passed, and the listener takes no action when the scan completes.
        MediaScannerConnection.scanFile(context,arrayOf(copy.path), emptyArray(), ScanCompletedListener())
        return true
    }
    class ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) { }
    }
}
