package app.phrase.viewmodel

import app.phrase.data.PhraseDataLoader
import oOooOoo0.o0oo0Oo.oO0O00O
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oOOoOOO.o0oo0Oo

class PhraseLoadDataCoroutine(
    private val viewModel: PhraseViewModel
) {
    suspend fun load() {
        // The loader runs in the coroutine context given as the first argument
        viewModel.pageLiveData.value =
            o0oo0Oo.oOooo0o0(oO0O00O.oo0oo00, PhraseDataLoader(viewModel.stats, null))
    }
}
