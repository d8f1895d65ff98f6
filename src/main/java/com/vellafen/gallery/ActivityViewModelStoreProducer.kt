/*
 * Returns the host activity's ViewModelStore, so the fragment shares view models with its
 * activity.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return  fragment.requireActivity().viewModelStore
    }
}
