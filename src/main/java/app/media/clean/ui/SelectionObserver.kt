/*
 * Regroups the owner's items through MediaCleanFragment.regroupItems when the observed Int is in
 * owner.mediaIds; any other id is ignored.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class SelectionObserver<T> constructor(val owner: MediaCleanFragment) : Observer<T>{
    override fun onChanged(it: T?) {
        val mediaId = it as Int
        if (owner.mediaIds.contains(mediaId)){
            MediaCleanFragment.regroupItems(owner, mediaId)
        }
    }
}
