/*
 * Helpers for deleting files and formatting byte sizes. The path-based delete uses toFile to turn
 * a null or empty name into null, so that call reports false; otherwise it defers to the File
 * overload, which hands directories to deleteRecursively. formatSizeWithUnit picks a size tier and
 * adds the unit, while formatSizeNumber and getSizeUnit return the number and the unit of the same
 * tiers separately.
 */
package app.android

import java.io.File
import java.util.Locale

object FileUtils {
    fun delete(filename: String?): Boolean {
        return FileUtils.delete(toFile(filename))
    }

    fun toFile(filename: String?): File? {
        return filename?.let { if (it.isNotEmpty()) File(it) else null }
    }

    /**
     * Deletes children depth-first before the directory itself and stops at the first failure, so
     * anything already removed stays gone. A missing path counts as success and a plain file
     * counts as failure.
     */
    fun deleteRecursively(dir:File):Boolean{
        if(!dir.exists())
            return true
        if(!dir.isDirectory)
            return false
        // listFiles can return null on an I/O error; the loop is then skipped and only the final
        // delete of dir is tried.
        val children = dir.listFiles()
        if (children != null && children.isNotEmpty()) {
            for (child in children) {
                if (child.isFile) {
                    if (!child.delete()) {
                        return false
                    }
                } else if (child.isDirectory && !deleteRecursively(child)) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    fun delete(dir:File?):Boolean{
        if(dir==null)
            return false
        if(dir.isDirectory)
            return deleteRecursively(dir)
        // A missing path reports true; an existing entry that is neither a file nor a directory
        // reports false.
        return !dir.exists() || (dir.isFile && dir.delete())
    }

    fun formatSizeWithUnit(size: Long): String {
        val l = Locale.getDefault()
        return when {
            size < 1000 -> String.format(l, "%dB", size)
            // Tier bounds step at 1000 but values divide by 1024, so 1500 gives 1500/1024 = 1.46KB
            // and 1000 gives 0.98KB. The decimal separator follows the default locale.
            size < 10 * 1024 -> String.format(l, "%1.2fKB", size / 1024f)
            size < 100 * 1024 -> String.format(l, "%1.1fKB", size / 1024f)
            size < 1000 * 1024 -> String.format(l, "%dKB", (size / 1024f).toInt())
            size < 10 * 1024 * 1024 -> String.format(l, "%1.2fMB", size / 1024f / 1024)
            size < 100 * 1024 * 1024 -> String.format(l, "%1.1fMB", size / 1024f / 1024)
            size < 1000 * 1024 * 1024 -> String.format(l, "%dMB", (size / 1024f / 1024).toInt())
            size < 10 * 1024 * 1024 * 1024L -> String.format(l, "%1.2fGB", size / 1024f / 1024 / 1024)
            size < 100 * 1024 * 1024 * 1024L -> String.format(l, "%1.1fGB", size / 1024f / 1024 / 1024)
            size < 1000 * 1024 * 1024 * 1024L -> String.format(l, "%dGB", (size / 1024f / 1024 / 1024).toInt())
            else -> String.format(l, "%1.2fTB", size / 1024f / 1024 / 1024 / 1024)
        }
    }

    fun formatSizeNumber(size: Long): String {
        val l = Locale.getDefault()
        return when {
            size < 1000 -> String.format(l, "%d", size)
            size < 10 * 1024 -> String.format(l, "%1.2f", size / 1024f)
            size < 100 * 1024 -> String.format(l, "%1.1f", size / 1024f)
            size < 1000 * 1024 -> String.format(l, "%d", (size / 1024f).toInt())
            size < 10 * 1024 * 1024 -> String.format(l, "%1.2f", size / 1024f / 1024)
            size < 100 * 1024 * 1024 -> String.format(l, "%1.1f", size / 1024f / 1024)
            size < 1000 * 1024 * 1024 -> String.format(l, "%d", (size / 1024f / 1024).toInt())
            size < 10 * 1024 * 1024 * 1024L -> String.format(l, "%1.2f", size / 1024f / 1024 / 1024)
            size < 100 * 1024 * 1024 * 1024L -> String.format(l, "%1.1f", size / 1024f / 1024 / 1024)
            size < 1000 * 1024 * 1024 * 1024L -> String.format(l, "%d", (size / 1024f / 1024 / 1024).toInt())
            else -> String.format(l, "%1.2f", size / 1024f / 1024 / 1024 / 1024)
        }
    }

    /**
     * These boundaries match the tiers of formatSizeNumber, so 5000 yields "KB" to go with its
     * "4.88".
     */
    fun getSizeUnit(size: Long): String {
        return when {
            size < 1000 -> "B"
            size < 1000 * 1024 -> "KB"
            size < 1000 * 1024 * 1024 -> "MB"
            size < 1000 * 1024 * 1024 * 1024L -> "GB"
            else -> "TB"
        }
    }

}
