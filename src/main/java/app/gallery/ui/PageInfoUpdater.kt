/*
 * Refreshes the preview header from the activity's current state, so call it after currentIndex or
 * previewList change.
 */
package app.gallery.ui

import app.android.FileUtils
import gallery.preview.PreviewActivity

class PageInfoUpdater(
    private val activity: PreviewActivity
) {

    fun update() {
        val indexView = activity.binding.tvIndex
        // The index is one-based, so a currentIndex of 2 in a list of 5 appends 3/5.
        indexView.text = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOo00oo(byteArrayOf(), 141, indexView)
            .append(activity.currentIndex + 1)
            .append('/')
            .append(activity.previewList.size)
            .toString()
        // tvSize keeps its old text when dateAdded is null.
        activity.previewList[activity.currentIndex].dateAdded?.let { dateAdded ->
            val size = FileUtils.formatSizeNumber(dateAdded)
            val unit = FileUtils.getSizeUnit(dateAdded)
            activity.binding.tvSize.text = size + unit
        }
    }
}
