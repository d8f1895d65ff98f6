/*
 * Searches external storage recursively for files whose names end with a suffix, ignoring case,
 * and builds an AppInfo for each one. collectFiles walks the tree depth-first. ApkFileFilter keeps
 * directories so the walk can go down into them. Label, icon and package name each come from a
 * separate ApplicationInfoLoader lookup.
 */
package app.apk.scan

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import app.android.ApplicationInfoLoader
import app.android.FileUtils
import app.base.AppComponentHolder
import app.cache.dao2.AppInfo
import app.crash.DebugLog
import app.text.StringDecoder
import textcodec.StringCodec
import java.io.File
import java.io.FileFilter

object ApkScanner {
    init {
        StringCodec.decode(byteArrayOf(), 43)
    }

    fun scanApks(): List<AppInfo> {
        val folder = mutableListOf<File>()
        // If storage is not mounted, an empty path is passed on, and collectFiles stops at once
        // for any path that does not exist.
        val sdcard = Environment.getExternalStorageState().let {
            if (Environment.MEDIA_MOUNTED == it) {
                Environment.getExternalStorageDirectory().absolutePath
            } else ""
        }
        collectFiles(folder, File(sdcard), ApkFileFilter(StringDecoder.decode(byteArrayOf(), 20)))

        // Logs each found path before reading its details; no files found gives an empty list.
        return folder.map { file ->
            DebugLog.logInfo(
                StringCodec.decode(byteArrayOf(), 27),
                StringCodec.decode(byteArrayOf(), 75) + file.path
            )
            file.path.run {
                // Each getter repeats the lookup for the same path, so a file is looked up three
                // times; a null result gives an empty label and package name and a null icon.
                AppInfo(
                    label = getAppName(file.path),
                    icon = getAppIcon(file.path),
                    packageName = getPackageName(file.path),
                    path = file.path,
                    size = file.length(),
                    sizeText = FileUtils.formatSizeWithUnit(file.length()),
                    createTime = file.lastModified()
                )
            }
        }
    }

    private fun getPackageName(filePath: String): String {
        val context = AppComponentHolder.baseAppComponent.context()
        return ApplicationInfoLoader.getApplicationInfo(context, filePath)?.packageName ?: ""
    }

    private fun getAppName(filePath: String): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val appInfo = ApplicationInfoLoader.getApplicationInfo(context, filePath)
        return appInfo?.let {
            context.packageManager.getApplicationLabel(it).toString()
        } ?: ""
    }

    private fun getAppIcon(filePath: String): Drawable? {
        val context = AppComponentHolder.baseAppComponent.context()

        return ApplicationInfoLoader.getApplicationInfo(context, filePath)?.let {
            context.packageManager.getApplicationIcon(it)
        }
    }

    // Does nothing; no file is removed.
    fun delete(context: Context, path: String) {

    }

    /**
     * Keeps any file it is given, even one the filter would reject. For a directory, it recurses
     * into the children the filter accepts. A null or missing file or a failed listing adds
     * nothing.
     */
    fun collectFiles(
        list: MutableList<File>,
        file: File?,
        filenameFilter: FileFilter
    ) {
        if (file == null || !file.exists()) return
        if (file.isFile) {
            list.add(file)
            return
        }
        val files = file.listFiles(filenameFilter) ?: return
        for (child in files) {
            collectFiles(list, child, filenameFilter)
        }
    }

    /**
     * Rejects null. Accepts every directory so the walk can continue, and accepts files whose
     * names end with suffix, ignoring case.
     */
    class ApkFileFilter(val suffix: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            return when {
                file == null -> {
                    false
                }
                file.isDirectory -> {
                    true
                }
                file.name.endsWith(suffix, true) -> {
                    true
                }
                else -> false
            }
        }
    }
}
