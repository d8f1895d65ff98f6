/*
 * Orders media items largest first by swapping the arguments to compareValues on size.
 */
package app.media.clean.ui

import app.feed.link.MediaItem2

/**
 * 按大小降序
 */
class DescendingBySizeComparator<T>:Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return compareValues(o2.size, o1.size)
    }
}
