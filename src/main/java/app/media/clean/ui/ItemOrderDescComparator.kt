package app.media.clean.ui

import app.media.data.model.MediaItem

val ItemOrderDescComparator = object : Comparator<MediaItem> {
    override fun compare(o1: MediaItem, o2: MediaItem): Int {
        return compareValues(o1.dateAdded, o2.dateAdded)
    }
}
