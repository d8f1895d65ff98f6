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
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(
                    byteArrayOf(),
                    182
                )
            )
        }
    }
}
