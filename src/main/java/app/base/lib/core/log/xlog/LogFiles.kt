package app.base.lib.core.log.xlog

import java.io.FileFilter

/** The xlog appender's files in its log folder. */
object LogFiles {
    @JvmField
    val FILTER = FileFilter { it.isFile && it.name.endsWith(".xlog") }
}
