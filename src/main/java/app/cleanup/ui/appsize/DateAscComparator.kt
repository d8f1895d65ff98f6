/*
 * Orders file items ascending by getThumbnailId(), which runs a lookup on every comparison;
 * compareValues sorts null first.
 */
package app.cleanup.ui.appsize

import app.files.model.FileItem

class DateAscComparator : Comparator<FileItem> {
    override fun compare(o1: FileItem, o2: FileItem): Int {
        return compareValues(o1.getThumbnailId(), o2.getThumbnailId())
    }
}
