/*
 * Lets the view model provider build EldaTecViewModel instances, each given a new LazyHolder.
 */
package app.eldatec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.holders.LazyHolder
import app.util.text.TextHelper as StringDecoder2

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(EldaTecViewModel::class.java)) {
            return EldaTecViewModel(LazyHolder()) as T
        }
        // Requested classes that are neither EldaTecViewModel nor one of its supertypes end here
        // with an exception.
        throw IllegalArgumentException(StringDecoder2.decode(byteArrayOf(), 251))
    }
}
