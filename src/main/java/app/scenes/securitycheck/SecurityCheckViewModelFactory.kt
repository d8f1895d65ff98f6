/*
 * Creates SecurityCheckViewModel with a new SecurityCheckRepository for ViewModelProvider, and
 * rejects any other requested class.
 */
package app.scenes.securitycheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.holders.SecurityCheckRepository
import app.util.text.TextHelper as StringDecoder

class SecurityCheckViewModelFactory() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            return SecurityCheckViewModel(
                SecurityCheckRepository()
            ) as T
        }
        // Any class that SecurityCheckViewModel cannot be assigned to ends here with an
        // IllegalArgumentException.
        throw IllegalArgumentException(
          StringDecoder.decrypt(byteArrayOf(), 244)
        )
    }
}
