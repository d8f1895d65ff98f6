/*
 * Deletes a single file or a whole directory tree and reports success as a Boolean, turning path
 * strings into files through toFile first.
 */
package app.file.util

import java.io.File

object FileDeleter {
    fun delete(filePath: String?): Boolean {
        return delete(toFile(filePath))
    }

    fun delete(file: File?): Boolean {
        if (file == null) return false
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else {
            // A path that does not exist counts as deleted, while an existing entry that is not a
            // regular file gives false.
            !file.exists() || (file.isFile && file.delete())
        }
    }

    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) return true
        // A non-directory gives false here even when it exists.
        if (!file.isDirectory) return false
        val files: Array<File>? = file.listFiles()
        // If listFiles returns null, the loop is skipped and the outcome rests on the final delete
        // of the directory itself.
        if (files != null && files.isNotEmpty()) {
            for (i in files) {
                if (i.isFile) {
                    if (!i.delete()) {
                        // Stops at the first failure, so entries deleted earlier stay deleted.
                        return false
                    }
                } else if (i.isDirectory) {
                    if (!deleteRecursively(i)) {
                        return false
                    }
                }
            }
        }
        return file.delete()
    }

    fun toFile(filePath: String?): File? {
        // Null or empty paths give null, so delete(String) returns false for them.
        if (filePath?.isNotEmpty() == true) {
            return File(filePath)
        }
        return null
    }
}
