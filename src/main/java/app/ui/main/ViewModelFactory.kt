/*
 * Builds a CacheClearTask for any requested class and casts it, unchecked, to the requested type
 * T.
 */
package app.ui.main

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CacheClearTask() as T
    }
}
