/*
 * Orders items by dateAdded descending, because the arguments are compared swapped.
 */
package app.media.clean.ui

import app.feed.link.MediaItem2

val ItemOrderComparator = object : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return compareValues(o2.dateAdded, o1.dateAdded)
    }
}
