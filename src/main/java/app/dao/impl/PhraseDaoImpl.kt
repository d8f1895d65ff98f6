/*
 * Routes each call to the TrackSource, which is fetched from the database singleton on every
 * access. Any column other than 0, 1 or 2 falls to the last branch, so 3, -1 and 7 all query by
 * path.
 */
package app.dao.impl

import app.dao.PhraseDao
import app.dao.TrackSource
import app.track.model.TrackRecord
import com.mc.cpyr.module_phrase.db.PhraseDatabase

/**
 * PhraseDao on the phrase database's TrackSource (RecordDaoImpl). A column (0 artist, 1 album, 2 genre, 3 path:
 * PhraseStore.pickText's order) picks the query of that field.
 */
class PhraseDaoImpl : PhraseDao {
    private val source: TrackSource get() = PhraseDatabase.instance().getPhraseDao()

    override fun latestTrack(): TrackRecord? = source.randomTrack()

    override fun findTrack(column: Int, word: String, phrase: String, ratio: Float): TrackRecord? = when (column) {
        // Columns 0 and 2 pass phrase then word, and the other columns pass word then phrase.
        0 -> source.findTrack(phrase, word)
        1 -> source.findAlbumTrack(word, phrase)
        2 -> source.findTrackByTitle(phrase, word)
        else -> source.findTrackByPath(word, phrase)
    }

    override fun findWords(column: Int, word: String, limit: Int, ratio: Float): List<String>? = when (column) {
        0 -> source.queryArtists(word, limit)
        1 -> source.queryAlbums(word, limit)
        2 -> source.queryGenres(word, limit)
        else -> source.queryTitles(word, limit)
    }

    /**
     * A null answer gives false without a query. Otherwise the result is true when the title
     * lookup finds a track.
     */
    override fun matches(answer: String?, given: String): Boolean =
        answer != null && source.findTrackByTitle(answer, given) != null
}
