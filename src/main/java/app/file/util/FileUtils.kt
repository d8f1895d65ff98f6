/*
 * Holds file helpers: the public DCIM path, a buffered copy that returns false on any exception,
 * and last-segment extraction from a path.
 */
package app.file.util

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import app.util.text.TextHelper as StringDecoder
import kotlin.math.max

object FileUtils {

    val dcimPath:String get() {
        val dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        return dcimPath
    }

    //复制文件
    fun copyFile(oldFile: String, newFile: String): Boolean {

        try {
            val fileOld = File(oldFile)
            // Missing, directory or unreadable sources return false before newFile is opened.
            if (fileOld.exists() && fileOld.isFile() && fileOld.canRead()) {
                val inputStream = FileInputStream(oldFile)
                val out = FileOutputStream(newFile)

                var len: Int = -1
                val bytes = ByteArray(1024)
                // len takes each read count; -1 marks end of stream.
                while (inputStream.read(bytes).also({ len = it }) != -1) {
                    out.write(bytes, 0, len)
                }

                inputStream.close()
                out.flush()
                out.close();
                return true
            }
            return false
        } catch (e: Exception) {
            Log.d(StringDecoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 75) + e.message)
            return false
        }

    }
    fun getFileName(filePath: String): String {
        // Cuts after the later of '/' or '\\': "a/b\\c.txt" gives "c.txt"; with neither, -1+1
        // keeps the whole string.
        return filePath.substring(max(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\')) + 1)
    }

}
