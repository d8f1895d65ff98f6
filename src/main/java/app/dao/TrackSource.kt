/*
 * Declares lookups over stored tracks. The query methods return a list of strings, with a limit
 * argument, for one search term. The find methods and randomTrack return a single TrackRecord, or
 * null.
 */
package app.dao

import app.track.model.TrackRecord

interface TrackSource {
    fun queryTitles(
        artist: String,
        limit: Int
    ): List<String>

    /**
     * Callers must handle null, since the return type allows it.
     */
    fun findTrack(
        title: String,
        artist: String
    ): TrackRecord?

    fun queryArtists(
        artist: String,
        limit: Int
    ): List<String>

    fun randomTrack(): TrackRecord?

    fun queryAlbums(
        album: String,
        limit: Int
    ): List<String>

    fun findTrackByPath(
        album: String,
        path: String
    ): TrackRecord?

    fun findTrackByTitle(
        title: String,
        artist: String
    ): TrackRecord?

    fun queryGenres(
        artist: String,
        limit: Int
    ): List<String>

    fun findAlbumTrack(
        album: String,
        path: String
    ): TrackRecord?
}
