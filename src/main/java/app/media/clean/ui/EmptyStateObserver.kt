package app.media.clean.ui

import androidx.lifecycle.Observer
import app.util.text.TextHelper
import com.vellafen.module.mediaClean.VideoCleanFragment

class EmptyStateObserver<T> constructor(val fragment: VideoCleanFragment) : Observer<T>{

    override fun onChanged(it: T?) {
        val items = it as List<*>
        if (items.isEmpty()){
            fragment.bindingOf().primaryActionText.isClickable = false
            fragment.bindingOf().primaryActionText.alpha = 0.5f
            fragment.bindingOf().secondaryActionText.isClickable = false
            fragment.bindingOf().secondaryActionText.alpha = 0.5f
        }else{
            fragment.bindingOf().primaryActionText.isClickable = true
            fragment.bindingOf().primaryActionText.alpha = 1f
            fragment.bindingOf().secondaryActionText.isClickable = true
            fragment.bindingOf().secondaryActionText.alpha = 1f
        }
    }
}
