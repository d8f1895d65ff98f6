/*
 * Holds the metadata of one media file for list display and sorting. The thumbnail id is looked up
 * and the file size read from disk on every access, so both can change over time. equals and
 * hashCode cover the same ten constructor properties.
 */
package app.files.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.context.AppContext
import app.util.text.TextHelper as StringCipher
import java.io.File
import java.util.UUID

class FileItem(
    val mediaId: String,
    val title: String,
    val icon: Drawable,
    val mimeType: String,
    val createdTime: Long,
    val modifiedTime: Long,
    val duration: Long,
    val filePath: String,
    val selected: Boolean,
    val thumbnail: String?) {

    /**
     * This runs on every construction, so each FileItem creation parses the UUID again.
     */
    init {
        // Parses a fixed UUID; throws if it is malformed
        UUID.fromString(StringCipher.decode(byteArrayOf(), 63))
    }

    fun getThumbnailId(): Long? {
        return MediaLookup.query(AppContext.appContext, this.mediaId)
    }

    /**
     * An empty path gives 0 without touching the disk, and File.length() also returns 0 for a
     * missing file.
     */
    val fileSize: Long
        get() = if (TextUtils.isEmpty(this.filePath)) 0 else File(this.filePath).length()

    override fun toString(): String {
        return this.title + "\n" + this.icon + "\n" + this.mimeType + "\n" + this.createdTime + "\n" + this.modifiedTime + "\n" + this.duration + "\n" + this.filePath + this.selected + "\n" + this.thumbnail
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this !== other) {
            if (other !is FileItem) {
                return false
            }
            // Icons compare by Drawable.equals, and thumbnail uses ==, so two null thumbnails are
            // equal.
            if (!(this.mediaId == other.mediaId && this.title == other.title && this.icon == other.icon && this.mimeType == other.mimeType && this.createdTime == other.createdTime && this.modifiedTime == other.modifiedTime && this.duration == other.duration && this.filePath == other.filePath && this.selected == other.selected && this.thumbnail == other.thumbnail)) {
                result = false
            }
        }
        return result
    }

    override fun hashCode(): Int {
        // Uses 31-based chaining over the same fields as equals: selected adds 1 or 0, and a null
        // thumbnail adds 0.
        return ((((((((this.mediaId.hashCode() * 31 + this.title.hashCode()) * 31 + this.icon.hashCode()) * 31 + this.mimeType.hashCode()) * 31 + this.createdTime.hashCode()) * 31 + this.modifiedTime.hashCode()) * 31 + this.duration.hashCode()) * 31 + this.filePath.hashCode()) * 31 + (if (this.selected) 1 else 0)) * 31 + (this.thumbnail?.hashCode() ?: 0)
    }
}
