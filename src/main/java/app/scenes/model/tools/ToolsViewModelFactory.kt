/*
 * Builds ToolsViewModel instances for ViewModelProvider, each wired to a new ToolListProvider, and
 * rejects other requested classes.
 */
package app.scenes.model.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tools.provider.ToolListProvider
import app.util.text.TextHelper as StringDecoder2

class ToolsViewModelFactory : ViewModelProvider.Factory {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes ToolsViewModel or any supertype of it, so the unchecked cast below holds.
        if (!modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder2.decode(byteArrayOf(), 68))
        }
        return ToolsViewModel(
            ToolListProvider()
        ) as T
    }
}
