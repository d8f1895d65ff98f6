/*
 * Orders items by size descending, because the arguments are compared swapped.
 */
package app.media.clean.ui

import app.feed.link.MediaItem2

val ItemTimeComparator = object : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return compareValues(o2.size, o1.size)
    }
}
