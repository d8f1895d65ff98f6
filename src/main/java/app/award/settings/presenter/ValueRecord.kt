/*
 * Holds a nullable title, author, source and count on top of TimeStamp, with value equality, a
 * matching hash and a labelled text form.
 */
package app.award.settings.presenter

import app.json.TimeStamp
import app.text.builder.suffix.SuffixStringDecoder
import app.text.codec.bytes.keyed.KeyedStringDecoder
import strings.codec.ByteStringDecoder

data class ValueRecord(
    @JvmField var title: String?,
    @JvmField var author: String?,
    @JvmField var source: String?,
    @JvmField var count: Int?
) : TimeStamp() {

    /**
     * Only the four constructor fields are compared, so TimeStamp state plays no part, and two
     * all-null records are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueRecord) return false

        return (title == other.title
                && author == other.author
                && source == other.source
                && count == other.count)
    }

    override fun hashCode(): Int {
        // Null fields add 0: all-null gives 0, and a title-only hash h gives h times 29791.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each decoded label precedes its field, and a null field appends as the text null.
        val sb = StringBuilder()
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 136)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 109)).append(author)
            .append(ByteStringDecoder.decode(byteArrayOf(), 95))
            .append(source)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 87))
            .append(count)
        return SuffixStringDecoder.appendAndBuild(byteArrayOf(-3), 212, sb)
    }
}
