/*
 * Factory that supplies DebugLog view models and rejects every other class with an
 * IllegalArgumentException.
 */
package scenes.adloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShareWrapper : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // The check tests DebugLog against c, so asking for ViewModel itself also yields a
        // DebugLog.
        if (c.isAssignableFrom(DebugLog::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DebugLog() as T
        }
        throw IllegalArgumentException(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(
                byteArrayOf(),
                132
            )
        )
    }
}
