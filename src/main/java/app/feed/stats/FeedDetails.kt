/*
 * Describes a feed by ten nullable fields, and equality, hashing and text output cover every one
 * of them. Only id, source and note have defaults. The others must be passed, though null is
 * accepted. The default for source is produced by TextHelper.decode each time the constructor runs
 * without that argument. Because language and source are var, equality, hash and text output can
 * change after construction.
 */
package app.feed.stats

import app.util.text.TextHelper as DecodingBuilder

class FeedDetails(
    val id: Long? = 0L,
    val name: String?,
    val category: String?,
    val rank: Int?,
    val score: Int?,
    val region: String?,
    var language: String?,
    var source: String? = app.util.text.TextHelper.decode(byteArrayOf(), 190),
    val size: Int?,
    val note: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedDetails) return false
        // Nullable fields compare with Kotlin's ==, so two nulls count as equal and no comparison
        // throws.
        return id == other.id &&
                name == other.name &&
                category == other.category &&
                rank == other.rank &&
                score == other.score &&
                region == other.region &&
                language == other.language &&
                source == other.source &&
                size == other.size &&
                note == other.note
    }

    override fun hashCode(): Int {
        // Any?.hashCode() yields 0 for null, so a missing field adds nothing at its own step, but
        // the earlier result is still multiplied by 31.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + note.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 200)).append(id)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 143)).append(name)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 69)).append(category)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 230)).append(rank)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 232)).append(score)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 219)).append(region)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 22)).append(language)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 23)).append(source)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 8)).append(size)
            .append(app.util.text.TextHelper.decode(byteArrayOf(), 108)).append(note)
        // Each field follows its decoded label. buildWithSuffix, reached through the
        // DecodingBuilder alias, then completes the text.
        return DecodingBuilder.buildWithSuffix(byteArrayOf(102), 79, builder)
    }
}
