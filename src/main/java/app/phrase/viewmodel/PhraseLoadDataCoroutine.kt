package app.phrase.viewmodel

import app.phrase.data.PhraseDataLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseLoadDataCoroutine(
    private val viewModel: PhraseViewModel
) {
    suspend fun load() {
        // The loader runs in the coroutine context given as the first argument
        viewModel.pageLiveData.value =
            withContext(Dispatchers.IO) { PhraseDataLoader.getPhraseData(viewModel.stats) }
    }
}
