package app.award.settings.presenter

import java.util.concurrent.atomic.AtomicReference

/**
 * Gold for a right quiz answer (PhraseAwardCoroutine's call; in no file of the first commit): the reward unit in
 * [settings] (1 unless set) times the count, doubled when asked.
 */
object AwardCalculator {
    val settings = AtomicReference(1f)

    fun calculate(unit: Float, doubled: Boolean, count: Int): Float = unit * count * (if (doubled) 2 else 1)
}
