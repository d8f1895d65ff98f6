package app.cleanup.ui.appsize

import app.files.model.FileItem

/** Orders apps by their label. */
class NameSortComparator : Comparator<FileItem> {
    override fun compare(o1: FileItem, o2: FileItem): Int = o1.title.compareTo(o2.title)
}
