/*
 * Holds one track's fields as an immutable value; only source may be null.
 */
package app.track.model

data class TrackRecord(
    val timestamp: Long,
    val title: String,
    val artist: String,
    val album: String,
    val genre: String,
    val path: String,
    val source: String?
)
