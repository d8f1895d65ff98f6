/*
 * Handles one submitted answer. If the phrase DAO accepts the pair of labels, it updates the
 * counters in the word LiveData pair and saves both halves. It then reports a wrong answer, works
 * out the award, and hands it to the view model's handler, which notifies its listener and shows
 * the dialog. Otherwise it shows a toast. Either way, hasAwarded is cleared at the end.
 */
package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.analytics.event.EventTracker
import app.award.settings.presenter.AwardCalculator
import app.model.data.Choice
import app.model.data.Label
import app.util.text.TextHelper as ByteStrings
import com.mc.cpyr.lib_common.dialog.GameAwardType

class PhraseAwardCoroutine(
    private val viewModel: PhraseViewModel,
    private val request: Choice,
    private val label: Label,
    private val activity: FragmentActivity
) {
    suspend fun run() {
        if (viewModel.stats.phraseDao.matches(request.label, label.text)) {
            // Correctness is exact label equality, which is separate from the matches check that
            // guards this branch.
            val isCorrect = request.label == label.text

            viewModel.wordLiveData.value?.let {
                with(it.first) {
                    // Every attempt counts a word. A wrong one also counts as an error and a skip.
                    wordCount++
                    if (!isCorrect) {
                        errorCount++
                        skipCount++
                    }
                }
                with(it.second) {
                    major++
                    if (isCorrect) {
                        minor++
                    }
                }

                viewModel.stats.wordDao.saveSettings(it.first)
                viewModel.stats.wordDao.saveLimits(it.second)
                // Reassigning the same mutated pair notifies observers, and LiveData allows this
                // only on the main thread.
                viewModel.wordLiveData.value = it
            }

            if (!isCorrect) {
                EventTracker.reportSimple(ByteStrings.StringDecryptor(byteArrayOf(), 149))
            }

            // Words left on the page, counted after the increment above. For example, a page limit
            // of 10 with 4 words done gives 6. A null pair gives 0.
            val wordSize = viewModel.wordLiveData.value?.let {
                it.first.pageLimit - it.first.wordCount
            } ?: 0

            // Only a correct answer with words left on the page earns an award
            val award = if (!isCorrect || wordSize <= 0) {
                0.00f
            } else {
                AwardCalculator.calculate(AwardCalculator.settings.get(), false, 1)
            }

            with(viewModel.handlerLazy.value) {
                // The listener is told before the dialog is shown.
                awardType = if (isCorrect) GameAwardType.GOLD else GameAwardType.GIFTBAG
                listener?.onAwardChanged(award, wordSize, awardType)
                showAwardDialog(award, activity)
            }
        } else {
            viewModel.showToast(ByteStrings.StringDecryptor(byteArrayOf(), 163))
        }

        viewModel.hasAwarded = false
    }
}
