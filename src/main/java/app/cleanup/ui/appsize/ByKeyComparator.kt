/*
 * Orders file items by ascending fileSize, so a 10-byte item sorts before a 20-byte one.
 */
package app.cleanup.ui.appsize

import app.files.model.FileItem
import kotlin.comparisons.compareValues as compareLongs
import java.util.Comparator

class ByKeyComparator<T> : Comparator<FileItem> {
    override fun compare(first: FileItem, second: FileItem): Int =
        compareLongs(first.fileSize, second.fileSize)
}
