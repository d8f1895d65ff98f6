/*
 * Builds NetworkTestViewModel instances for a ViewModelProvider and throws
 * IllegalArgumentException for any other requested class.
 */
package app.network.speedtest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.text.TextHelper as StringDecoder

class TaskViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so the unchecked cast
        // still holds for them.
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.StringDecryptor(byteArrayOf(), 87))
    }
}
