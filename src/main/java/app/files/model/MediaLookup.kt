package app.files.model

import android.content.Context
import android.provider.MediaStore

/** Finds the MediaStore row of a media item by its id (the thumbnail's id); null when it is not there. */
object MediaLookup {
    fun query(context: Context, mediaId: String): Long? {
        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns._ID + "=?", arrayOf(mediaId), null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }
        return null
    }
}
