package app.cleanup.ui.appsize

import app.files.model.FileItem
import common.util.sort.compare.compareLongs
import java.util.Comparator

class DescendingFieldComparator<T> : Comparator<FileItem> {
    override fun compare(first: FileItem, second: FileItem): Int =
        compareLongs(second.modifiedTime, first.modifiedTime)
}
