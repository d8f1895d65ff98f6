/*
 * A shared callback that accepts a MediaItem2 and does nothing with it.
 */
package app.media.clean.ui

import app.feed.link.MediaItem2

// ── Lambda singletons ───────────────────────────────────────────────
object MediaItemConsumer : (MediaItem2) -> Unit {
    override fun invoke(item: MediaItem2) {}
}
