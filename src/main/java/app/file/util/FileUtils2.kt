/*
 * Builds storage path strings from the external storage root or a caller-given directory name,
 * deletes single files or whole directory trees, totals directory sizes, and checks file names
 * against fixed suffixes. The path builders join segments with File.separatorChar, taking the
 * fixed segments from decryptString2, decryptString and the TextHelper append helpers.
 * delete(File) sends directories to deleteDirectory, which removes children depth-first before the
 * directory itself, because a non-empty directory cannot be deleted. getAppCachePath depends on
 * getExternalStoragePath and returns "" whenever that does.
 */
package app.file.util

import android.os.Environment
import app.util.text.TextHelper.appendDecodedAndReturn
import app.util.text.TextHelper.appendDecodedOnly
import app.util.text.TextHelper.newBuilderOf as builderOf
import app.util.text.TextHelper.decode as decryptString2
import app.util.text.TextHelper.decode as decryptString
import java.io.File

object FileUtils2 {

    /**
     * Result is the external root, separator, a fixed segment, separator, then a last segment
     * appended by appendDecodedAndReturn.
     */
    fun getAppCachePath(): String {
        val external = getExternalStoragePath()
        return if (external.isNotEmpty()) {
            val builder = builderOf(external).append(File.separatorChar)
                .append(decryptString2(byteArrayOf(), 213)).append(File.separatorChar)
            appendDecodedAndReturn(byteArrayOf(), 118, builder)
        } else {
            ""
        }
    }

    fun getExternalStoragePath(): String {
        // Storage counts as present only when getExternalStorageState() equals the string from
        // decryptString2; any other state yields "".
        val sdCardExist = Environment.getExternalStorageState() == decryptString2(byteArrayOf(), 134)
        return if (sdCardExist) {
            val sdDir: File = Environment.getExternalStorageDirectory()
            sdDir.absolutePath
        } else {
            ""
        }
    }

    /**
     * Unlike getAppCachePath, this never checks storage state, and dir is inserted as given, so an
     * empty dir produces two adjacent separators.
     */
    fun buildPath(dir: String): String {
        val builder = StringBuilder()
            .append(decryptString2(byteArrayOf(), 79)).append(File.separatorChar)
            .append(decryptString(byteArrayOf(), 121)).append(File.separatorChar)
            .append(dir).append(File.separatorChar)
        return appendDecodedOnly(byteArrayOf(), 140, builder)
    }

    /**
     * A null or empty path becomes null through toFile, so this returns false for it.
     */
    fun delete(path: String?): Boolean {
        return delete(path.toFile())
    }

    /**
     * Null gives false, a missing path gives true since nothing is left to delete, and an existing
     * entry that is neither file nor directory gives false.
     */
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        return when {
            file.isDirectory -> deleteDirectory(file)
            file.exists().not() -> true
            file.isFile -> file.delete()
            else -> false
        }
    }

    /**
     * Stops at the first child that fails to delete and returns false; entries removed before that
     * stay removed.
     */
    fun deleteDirectory(file: File): Boolean {
        if (file.exists().not()) {
            return true
        }
        if (file.isDirectory.not()) {
            return false
        }
        // listFiles returns null on an I/O error, in which case the loop is skipped and only the
        // directory itself is deleted.
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (f in files) {
                if (f.isFile) {
                    if (f.delete().not()) {
                        return false
                    }
                } else if (f.isDirectory) {
                    if (deleteDirectory(f).not()) {
                        return false
                    }
                }
            }
        }
        // Succeeds only if every child was removed, leaving the directory empty.
        return file.delete()
    }

    /**
     * A missing path or a plain file gives 0, not its length; only directory contents count, e.g.
     * a 10-byte file plus a subdirectory holding a 5-byte file sums to 15.
     */
    fun getSize(file: File): Long {
        var sum: Long = 0
        if (file.exists() && file.isDirectory) {
            val files = file.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (f in files) {
                    sum += if (f.isDirectory) {
                        getSize(f)
                    } else {
                        f.length()
                    }
                }
            }
        }
        return sum
    }

    /**
     * An empty string is treated like null, so File("") is never built.
     */
    fun String?.toFile(): File? {
        return if (this != null && this.isNotEmpty()) {
            File(this)
        } else {
            null
        }
    }

    /**
     * Each check is a case-insensitive suffix test on the whole string, so "a.X" and "a.x" match
     * alike.
     */
    fun isVideoFile(file: String): Boolean {
        return (file.endsWith(decryptString(byteArrayOf(), 186), true) ||
                file.endsWith(decryptString2(byteArrayOf(), 65), true) ||
                file.endsWith(decryptString2(byteArrayOf(), 35), true) ||
                file.endsWith(decryptString2(byteArrayOf(), 123), true))
    }

    fun isDocumentFile(file: String): Boolean {
        return (file.endsWith(decryptString2(byteArrayOf(), 57), true) ||
                file.endsWith(decryptString(byteArrayOf(), 69), true) ||
                file.endsWith(decryptString(byteArrayOf(), 3), true) ||
                file.endsWith(decryptString(byteArrayOf(), 123), true) ||
                file.endsWith(decryptString(byteArrayOf(), 204), true) ||
                file.endsWith(decryptString(byteArrayOf(), 224), true) ||
                file.endsWith(decryptString(byteArrayOf(), 159), true) ||
                file.endsWith(decryptString2(byteArrayOf(), 192), true) ||
                file.endsWith(decryptString(byteArrayOf(), 19), true))
    }

    fun isApkFile(file: String): Boolean {
        return file.endsWith(decryptString(byteArrayOf(), 33), true)
    }

    fun isTextFile(file: String): Boolean {
        return file.endsWith(decryptString2(byteArrayOf(), 63), true)
    }

    fun isImageFile(file: String): Boolean {
        return (file.endsWith(decryptString(byteArrayOf(), 23), true) ||
                file.endsWith(decryptString2(byteArrayOf(), 33), true) ||
                file.endsWith(decryptString(byteArrayOf(), 98), true) ||
                file.endsWith(decryptString(byteArrayOf(), 11), true))
    }
}
