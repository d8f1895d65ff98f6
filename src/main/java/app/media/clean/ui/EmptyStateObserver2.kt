/*
 * Enables or disables the host fragment's delete and share buttons whenever the observed media
 * list changes. Clickability and opacity switch together, full opacity meaning usable.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.feed.link.MediaItem2

class EmptyStateObserver2<T>(val host: DocumentCleanFragment) : Observer<List<MediaItem2>> {
    override fun onChanged(t: List<MediaItem2>) {
        // Both action views are disabled and dimmed while the list is empty
        if (t.isEmpty()) {
            host.binding().delete.isClickable = false
            host.binding().delete.alpha = 0.5f
            host.binding().share.isClickable = false
            host.binding().share.alpha = 0.5f
        } else {
            // Any non-empty list restores both actions, even a single item.
            host.binding().delete.isClickable = true
            host.binding().delete.alpha = 1f
            host.binding().share.isClickable = true
            host.binding().share.alpha = 1f
        }
    }
}
