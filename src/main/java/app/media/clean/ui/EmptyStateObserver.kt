/*
 * Enables or disables the video fragment's primary and secondary action texts whenever the
 * observed list changes. An empty list makes both unclickable at half alpha, and a non-empty one
 * restores clicks and full alpha.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.util.text.TextHelper
import com.vellafen.module.mediaClean.VideoCleanFragment

class EmptyStateObserver<T> constructor(val fragment: VideoCleanFragment) : Observer<T>{

    override fun onChanged(it: T?) {
        // The value must be a List; null or any other type makes this cast throw.
        val items = it as List<*>
        if (items.isEmpty()){
            fragment.bindingOf().primaryActionText.isClickable = false
            TextHelper.setAlphaFromBytes(byteArrayOf(), 140, fragment.bindingOf().primaryActionText, 0.5f)
            fragment.bindingOf().secondaryActionText.isClickable = false
            TextHelper.setAlphaFromBytes(byteArrayOf(), 244, fragment.bindingOf().secondaryActionText, 0.5f)
        }else{
            fragment.bindingOf().primaryActionText.isClickable = true
            TextHelper.setAlphaFromBytes(byteArrayOf(), 22, fragment.bindingOf().primaryActionText, 1f)
            fragment.bindingOf().secondaryActionText.isClickable = true
            fragment.bindingOf().secondaryActionText.alpha = 1f
        }
    }
}
