/*
 * Saves the pair's first half through the word DAO, then publishes the whole pair to observers.
 */
package app.phrase.viewmodel

import app.model.data.Pair2

class PhraseUpdateCoroutine(
    private val viewModel: PhraseViewModel,
    private val item: Pair2
) {
    suspend fun invokeSuspend() {
        viewModel.stats.wordDao.saveSettings(item.first)
        viewModel.wordLiveData.value = item
    }
}
