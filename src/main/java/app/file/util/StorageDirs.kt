/*
 * Computes app storage paths from the cache path and package name on every read, creating the
 * directory before returning it.
 */
package app.file.util

import app.net.util.AppProxy
import app.util.text.TextHelper as StringConcat
import java.io.File

object StorageDirs {

    val storageDir: String
        get() {
            val packageName = AppProxy.getPackageName()
            val cachePath = FileUtils2.getAppCachePath()
            // With a non-empty cache path this is cachePath/package/ followed by an appended
            // segment; an empty cache path yields "" with no segment.
            val rootDir =
                (if (cachePath.isNotEmpty()) StringConcat.appendDecoded(byteArrayOf(), 191, StringConcat.newBuilderOf(cachePath).append(File.separatorChar).append(packageName).append(File.separatorChar)) else "")

            val repositoryDir = rootDir

            val repositoryDirectory = File(repositoryDir)
            if (!repositoryDirectory.exists()) {
                repositoryDirectory.mkdirs()
            }
            // The directory created is repositoryDir, while the caller receives it with one more
            // appended part.
            return StringConcat.appendDecoded(byteArrayOf(), 225, StringConcat.newBuilderOf(repositoryDir))
        }

    val appStorageDir: String
        get() {
            val packageName = AppProxy.getPackageName()
            val cachePath = FileUtils2.getAppCachePath()
            val rootDir =
                (if (cachePath.isNotEmpty()) StringConcat.newBuilderOf(cachePath).append(File.separatorChar).append(packageName).toString() else "")

            // The segment is appended even when rootDir is empty, unlike storageDir.
            val repositoryDir = StringConcat.appendDecoded(byteArrayOf(), 159, StringConcat.newBuilderOf(rootDir))

            val repositoryDirectory = File(repositoryDir)
            if (!repositoryDirectory.exists()) {
                repositoryDirectory.mkdirs()
            }
            return StringConcat.appendDecoded(byteArrayOf(), 166, StringConcat.newBuilderOf(repositoryDir))
        }
}
