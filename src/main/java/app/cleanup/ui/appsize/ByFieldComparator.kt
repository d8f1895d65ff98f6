/*
 * Orders FileItem entries by modifiedTime, earliest value first. compareValues puts a null time
 * ahead of any set time.
 */
package app.cleanup.ui.appsize

import app.files.model.FileItem
import java.util.Comparator

class ByFieldComparator<T> : Comparator<FileItem> {
    override fun compare(lhs: FileItem?, rhs: FileItem?): Int {
        return compareValues(lhs!!.modifiedTime, rhs!!.modifiedTime)
    }
}
