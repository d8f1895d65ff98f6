/*
 * Orders file items newest first: swapped arguments put modifiedTime 200 before 100.
 */
package app.cleanup.ui.appsize

import app.files.model.FileItem
import kotlin.comparisons.compareValues as compareLongs
import java.util.Comparator

class DescendingFieldComparator<T> : Comparator<FileItem> {
    override fun compare(first: FileItem, second: FileItem): Int =
        compareLongs(second.modifiedTime, first.modifiedTime)
}
