package app.cleanup.ui.appsize

import app.cleanup.point.manager.model.AppUsageHelper
import app.context.AppContext
import app.files.model.FileItem

/** Orders apps by when they were last used, the most recently used first. */
class FrequencySortComparator : Comparator<FileItem> {
    override fun compare(o1: FileItem, o2: FileItem): Int = compareValues(
        AppUsageHelper.lastUsedTime(AppContext.appContext, o2.mediaId),
        AppUsageHelper.lastUsedTime(AppContext.appContext, o1.mediaId)
    )
}
