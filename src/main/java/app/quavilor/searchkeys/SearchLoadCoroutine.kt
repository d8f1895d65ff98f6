/*
 * Loads hot search keys from the view model off the main thread and posts them, or a failure
 * event, to its hotwords source.
 */
package app.quavilor.searchkeys

import app.event.Event.NamedValueEvent
import app.event.Event.ValueEvent
import app.util.text.TextHelper as StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchLoadCoroutine(private val viewModel: SearchViewModel) {
    suspend fun load() {
        // A failed fetch is treated like a missing result.
        val hotwords = try {
            withContext(Dispatchers.IO) {
                // Null or empty results become an empty list and longer ones are cut to their
                // first ten, so 25 keys post 10.
                viewModel
                    .fetchHotwords()
                    .takeUnless { it.isNullOrEmpty() }
                    ?.let { if (it.size > 10) it.subList(0, 10) else it }
                    .let { it ?: listOf<SearchKey>() }
            }
        } catch (e: Exception) {
            // Only an exception leaves hotwords null, the sole way into the failure branch.
            null
        }
        when {
            hotwords != null -> viewModel.hotwordsSource
                .postValue(ValueEvent(hotwords.toMutableList()))
            // Only report the failure while no loaded value is held.
            viewModel.hotwordsSource.value?.isLoaded != true -> viewModel.hotwordsSource
                .postValue(NamedValueEvent(StringDecoder.decode(byteArrayOf(), 248), ArrayList<SearchKey>()))
        }
    }
}
