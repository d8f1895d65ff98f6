package app.media.scan

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.track.Attachment

/** The videos of the media store, as GalleryRepository reads them for its video summary entry. */
class VideoQuery {
    fun videoProjection(): Array<String> = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE)

    fun findVideo(context: Context, cursor: Cursor): Attachment = Attachment(
        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) ?: "",
        mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)) ?: ""
    )
}
