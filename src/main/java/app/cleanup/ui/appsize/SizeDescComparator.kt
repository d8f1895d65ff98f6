/*
 * Orders file items descending by fileSize, so the largest come first. Each comparison reads the
 * file length from disk again.
 */
package app.cleanup.ui.appsize

import app.files.model.FileItem

class SizeDescComparator : Comparator<FileItem> {
    override fun compare(o1: FileItem, o2: FileItem): Int {
        return compareValues(o2.fileSize, o1.fileSize)
    }
}
