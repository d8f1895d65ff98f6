/*
 * Reads the settings and limits from the repository's wordDao and returns them together as a
 * Pair2.
 */
package app.phrase.data

import app.model.data.Pair2

internal class PhraseLambda(private val repository: PhraseStore) {

    operator fun invoke(): Pair2 = Pair2(repository.wordDao.getSettings(), repository.wordDao.getLimits())
}
