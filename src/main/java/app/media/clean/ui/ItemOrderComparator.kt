package app.media.clean.ui

import app.media.data.model.MediaItem

val ItemOrderComparator = object : Comparator<MediaItem> {
    override fun compare(o1: MediaItem, o2: MediaItem): Int {
        return compareValues(o2.dateAdded, o1.dateAdded)
    }
}
