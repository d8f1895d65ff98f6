package app.dao

import app.track.model.TrackRecord

/** The quiz's reads of the phrase database (PhraseStore.phraseDao; callers: PhraseDataLoader, PhraseAwardCoroutine). */
interface PhraseDao {
    fun latestTrack(): TrackRecord?
    fun findTrack(column: Int, word: String, phrase: String, ratio: Float): TrackRecord?
    fun findWords(column: Int, word: String, limit: Int, ratio: Float): List<String>?
    fun matches(answer: String?, given: String): Boolean
}
