/*
 * Orders items by dateAdded ascending, smallest value first.
 */
package app.media.clean.ui

import app.feed.link.MediaItem2

val ItemOrderDescComparator = object : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return compareValues(o1.dateAdded, o2.dateAdded)
    }
}
