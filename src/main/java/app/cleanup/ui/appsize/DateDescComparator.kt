/*
 * Swaps the arguments to getThumbnailId() so the order is descending, with null values last.
 */
package app.cleanup.ui.appsize

import app.files.model.FileItem

class DateDescComparator : Comparator<FileItem> {
    override fun compare(o1: FileItem, o2: FileItem): Int {
        return compareValues(o2.getThumbnailId(), o1.getThumbnailId())
    }
}
