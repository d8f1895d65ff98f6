package app.quavilor.searchkeys

import app.common.base.data.model.state.DataState.NamedValueEvent
import app.common.base.data.model.state.DataState.ValueEvent
import app.util.internal.text.codec.StringDecoder
import oOooOoo0.o0oo0Oo.oO0O00O
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oOOoOOO.o0oo0Oo
import ooOoo0Oo.OooO0oo.ooO0o0oO_2

internal class SearchLoadCoroutine(private val viewModel: SearchViewModel) {
    suspend fun load() {
        // A failed fetch is treated like a missing result.
        val hotwords = try {
            o0oo0Oo.oOooo0o0(oO0O00O.oo0oo00) {
                viewModel
                    .fetchHotwords()
                    .takeUnless { it.isNullOrEmpty() }
                    ?.let { if (it.size > 10) it.subList(0, 10) else it }
                    .let { o0oo0Oo.ooOOOOO0(it ?: ooO0o0oO_2.oo0o00Oo(*arrayOf<SearchItem>())) }
            }
        } catch (e: Exception) {
            null
        }
        when {
            hotwords != null -> viewModel.hotwordsSource
                .o000o0O(ValueEvent(ooO0o0oO_2.o0oOoo0O(hotwords)))
            // Only report the failure while no loaded value is held.
            viewModel.hotwordsSource.oooOO0Oo()?.isLoaded != true -> viewModel.hotwordsSource
                .o000o0O(NamedValueEvent(StringDecoder.decode(byteArrayOf(), 248), ArrayList()))
        }
    }
}
