package app.media.clean.ui

import androidx.lifecycle.Observer
import app.feed.link.MediaItem2

class EmptyStateObserver2<T>(val host: DocumentCleanFragment) : Observer<List<MediaItem2>> {
    override fun onChanged(t: List<MediaItem2>) {
        // Both action views are disabled and dimmed while the list is empty
        if (t.isEmpty()) {
            host.binding.primaryActionText.isClickable = false
            host.binding.primaryActionText.alpha = 0.5f
            host.binding.secondaryActionText.isClickable = false
            host.binding.secondaryActionText.alpha = 0.5f
        } else {
            host.binding.primaryActionText.isClickable = true
            host.binding.primaryActionText.alpha = 1f
            host.binding.secondaryActionText.isClickable = true
            host.binding.secondaryActionText.alpha = 1f
        }
    }
}
