/*
 * Orders media items by size ascending, so smaller items sort first.
 */
package app.media.clean.ui

import app.feed.link.MediaItem2

class SecondFieldComparator<T> : Comparator<MediaItem2> {

    override fun compare(mediaItem1: MediaItem2, mediaItem2: MediaItem2): Int {
        return compareValues(mediaItem1.size, mediaItem2.size)
    }
}
