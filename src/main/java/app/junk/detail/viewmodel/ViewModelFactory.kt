/*
 * Builds JunkDetailViewModel for a ViewModelProvider and rejects any other requested class.
 */
package app.junk.detail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 工厂 [JunkDetailViewModel]
 */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(cls: Class<T>): T {
        // The check passes for JunkDetailViewModel or any of its supertypes, such as ViewModel,
        // because it tests whether the requested class can hold a JunkDetailViewModel.
        if (cls.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 39))
    }
}
