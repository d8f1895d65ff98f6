/*
 * Holds the track DAOs, each built lazily on first use, and maps a numeric position to one text
 * field of a track.
 */
package app.phrase.data

import app.dao.PhraseDao
import app.award.AwardSettingsSource as WordDao
import app.dao.impl.PhraseDaoImpl
import app.award.store.AwardSettingsStore as WordDaoImpl
import app.track.model.TrackRecord
import app.util.text.TextHelper

class PhraseStore {
    companion object {
        private val TAG: String = TextHelper.decode(
            byteArrayOf(), 212
        )

        const val START = 0
    }

    /**
     * The implementation is created only when this property is first read, then reused for this
     * store.
     */
    val phraseDao: PhraseDao by lazy { PhraseDaoImpl() }
    val wordDao  : WordDao   by lazy { WordDaoImpl() }

    // Maps a position to a track field; any position other than 1..3 gives the artist.
    fun pickText(
        track:   TrackRecord,
        wordPos: Int
    ):        String {
        // Positions 0 to 3 give artist, album, genre and path; for example 2 yields the genre,
        // while -1 or 4 fall back to the artist.
        return when (wordPos) {
            0 -> {
                track.artist
            }

            1 -> {
                track.album
            }

            2 -> {
                track.genre
            }

            3 -> {
                track.path
            }

            else -> track.artist
        }
    }
}
