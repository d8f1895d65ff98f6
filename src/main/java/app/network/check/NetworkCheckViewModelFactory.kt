/*
 * Creates NetworkCheckViewModel with a new ConfigHolder whenever the requested class is that class
 * or one of its supertypes. Any other class throws IllegalArgumentException with a helper-produced
 * message.
 */
package app.network.check

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.holders.ConfigHolder

class NetworkCheckViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            val configHolder = ConfigHolder()
            return NetworkCheckViewModel(configHolder) as T
        } else {
            throw IllegalArgumentException(
                app.util.text.TextHelper.decode(
                    byteArrayOf(),
                    182
                )
            )
        }
    }
}
