package app.media.clean.ui

import app.media.data.model.MediaItem

val ItemTimeComparator = object : Comparator<MediaItem> {
    override fun compare(o1: MediaItem, o2: MediaItem): Int {
        return compareValues(o2.size, o1.size)
    }
}
