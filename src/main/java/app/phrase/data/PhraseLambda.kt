package app.phrase.data

import app.model.data.Pair2

internal class PhraseLambda(private val repository: PhraseStore) {

    operator fun invoke(): Pair2<Int, Int> = Pair2(repository.wordDao.countMinor(), repository.wordDao.countMajor())
}
