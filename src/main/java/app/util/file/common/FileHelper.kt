/*
 * Checks whether a path names an existing file or directory.
 */
package app.util.file.common

import java.io.File

object FileHelper {
    @JvmStatic
    fun fileExists(path: String): Boolean = File(path).exists()
}
