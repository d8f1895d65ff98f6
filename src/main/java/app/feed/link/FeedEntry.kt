/*
 * Holds one feed item's id, title, timestamp, author, link and optional thumbnail Uri. Equality
 * and hashing use all six fields, so two separately built entries with the same contents compare
 * equal and land in the same hash bucket.
 */
package app.feed.link

import android.net.Uri
import app.util.text.TextHelper as DecodingBuilder

class FeedEntry(
    val id: Long = 0L,
    val title: String = "",
    val timestamp: Long = 0L,
    var author: String = "",
    var url: String = "",
    var thumbnail: Uri? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedEntry) return false
        // author, url and thumbnail are var and take part in both equality and the hash, so keep
        // them unchanged while the entry is a key in a HashSet or HashMap.
        return id == other.id &&
                title == other.title &&
                timestamp == other.timestamp &&
                author == other.author &&
                url == other.url &&
                thumbnail == other.thumbnail
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + url.hashCode()
        // A null thumbnail adds 0 here instead of calling hashCode on null.
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 172)).append(id)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 221)).append(title)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 116)).append(timestamp)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 35)).append(author)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 107)).append(url)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 42)).append(thumbnail)
        // Each label comes from TextHelper.decode and is followed by its field. The same helper,
        // imported under the alias DecodingBuilder, then turns the builder into the returned
        // string.
        return DecodingBuilder.buildWithSuffix(byteArrayOf(105), 64, builder)
    }
}
