package app.base.lib.core.data.prefs

import app.base.core.common.data.prefs.SpUtils

/** The app's preferences under the name the report header uses (AppPrefs.TimeUtils.getLong/putLong): [SpUtils]. */
object AppPrefs {
    @JvmField
    val TimeUtils = SpUtils
}
