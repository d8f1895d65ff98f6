/*
 * Supplies AdActionHandler instances to ViewModelProvider and refuses any requested class that
 * cannot hold one.
 */
package ad.action.dispatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.store.service.ServiceHolder
import app.util.text.TextHelper as StringDecoder

class MenuViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Passes for AdActionHandler itself or any supertype such as ViewModel. Any unrelated
        // class throws IllegalArgumentException.
        if (!c.isAssignableFrom(AdActionHandler::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 38))
        }
        // Each call builds a new handler over a fresh ServiceHolder, and the cast to T is
        // unchecked.
        return AdActionHandler(
            ServiceHolder()
        ) as T
    }
}
