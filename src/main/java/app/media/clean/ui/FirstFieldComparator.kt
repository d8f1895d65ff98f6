/*
 * Orders media items by dateAdded ascending, so older items sort first.
 */
package app.media.clean.ui

import app.feed.link.MediaItem2

class FirstFieldComparator<T> : Comparator<MediaItem2> {

    override fun compare(mediaItem1: MediaItem2, mediaItem2: MediaItem2): Int {
        return compareValues(mediaItem1.dateAdded, mediaItem2.dateAdded)
    }
}
