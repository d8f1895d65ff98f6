/*
 * Reads this process's name from its /proc cmdline file and trims the ignorable padding;
 * isSubProcess counts any name that contains a colon as a secondary process.
 */
package app.android

import okio.buffer
import okio.source
import java.io.File

fun isSubProcess(procName: String): Boolean {
    return procName.indexOf(':') != -1
}

fun getProcessName(): String {
    val procName = "/proc/" + android.os.Process.myPid() + "/cmdline"
    var processName: String? = null
    try {
        // A read error leaves the name null, so the function returns an empty string.
        File(procName).source().use { source ->
            source.buffer().use {
                processName = it.readUtf8Line()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    if (processName != null) {
        // cmdline is padded with NUL characters, which are identifier-ignorable
        var start = 0
        var end = processName!!.length - 1
        var pos = start
        // With pos 0 the loop moves start past leading ignorable characters, then with pos 1 it
        // moves end back, so "app:remote" followed by NULs becomes "app:remote". A name made only
        // of ignorable characters ends as an empty string.
        while (start <= end) {
            val curr = if (pos == 0) start else end
            val isIgnorable = Character.isIdentifierIgnorable(processName!![curr])
            if (pos == 0) {
                if (!isIgnorable)
                    pos = 1
                else
                    start++
            } else {
                if (isIgnorable)
                    end--
                else
                    break
            }
        }
        processName = processName!!.subSequence(start, end + 1).toString()
    }
    return processName ?: ""
}
