package app.media.scan

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.track.Attachment

/** The image albums of the media store, as GalleryRepository reads them: one Attachment an image, titled by its album (bucket) id. */
class ImageQuery {
    fun imageProjection(): Array<String> = arrayOf(
        MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE
    )

    fun findImage(context: Context, cursor: Cursor): Attachment = Attachment(
        title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)) ?: "",
        url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: "",
        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) ?: "",
        mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)) ?: ""
    )
}
