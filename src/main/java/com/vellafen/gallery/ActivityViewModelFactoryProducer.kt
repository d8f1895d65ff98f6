/*
 * Supplies the host activity's default ViewModel factory, for view models shared with the
 * activity.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached.
        return  fragment.requireActivity().defaultViewModelProviderFactory
    }
}
