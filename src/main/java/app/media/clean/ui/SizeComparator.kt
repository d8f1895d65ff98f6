package app.media.clean.ui

import app.feed.link.MediaItem2
import java.util.Comparator

/**
 * Orders media items by size, smallest first.
 */
class SizeComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        return compareValues(
            (first as MediaItem2).size,
            (second as MediaItem2).size
        )
    }
}
