/*
 * Handles app crashes and user feedback. When set as a thread's uncaught exception handler,
 * UncaughtHandler first has writeCrashLog append device info and the stack trace to a log file. It
 * then reports the throwable to AccountRepository and passes it on to defaultHandler, if one is
 * set, before ending the process. sendCrashReport and sendFeedback each build a route path from
 * decoded text pieces, the session count from getSessionCount, the app name and the channel. Each
 * then navigates to that path with its own title and content.
 */
package app.crash

import com.ykandroidoya.vbctseasy.urm.krg.R.string as AppPrefs
import app.base.AppComponentHolder
import app.net.util.AppProxy
import app.route.nav.ArouterNavigator
import app.route.nav.ArouterNavigator.RouteRequest
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecryptor
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import lib.common.base.util.log.core.AccountRepository
import app.util.text.TextHelper as BuilderDecoder
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteTransform
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * crash日志
 */
fun sendCrashReport() {
    // The run count goes between the first two decoded pieces of the path, so a missing or
    // non-numeric stored value puts 1 there.
    val runCount = getSessionCount()
    val mailRoutePath =
        ByteDecoder.decode(byteArrayOf(), 185) + runCount + StringDecryptor.decrypt(
            byteArrayOf(),
            114
        ) + AppComponentHolder.getString(AppPrefs.app_name) + ByteDecoder.decode(
            byteArrayOf(),
            185
        ) + AppProxy.getChannel()
    ArouterNavigator.navigate(
        context = null,
        request = RouteRequest(
            path = mailRoutePath,
            title = ByteDecoder.decode(byteArrayOf(), 222),
            content = ByteDecoder.decode(byteArrayOf(), 1)
        )
    )
}

/**
 * Reads the stored counter as text. toIntOrNull turns non-numeric text such as "abc" into null, so
 * the result falls back to 1, while "7" gives 7.
 */
fun getSessionCount(): Int {
    val sessionCount = AssetStreamProvider.lazyInstance.value.getValue(StringDecryptor.decrypt(byteArrayOf(), 251))
    return sessionCount.toIntOrNull() ?: 1
}

/**
 * 反馈日志
 */
fun sendFeedback() {
    // Same shape as sendCrashReport, but the path pieces, title and content use different decoded
    // texts, so the two routes differ only in those.
    val mailRoutePath =
        ByteDecoder.decode(byteArrayOf(), 81) + getSessionCount() + ByteDecoder.decode(
            byteArrayOf(),
            54
        ) + AppComponentHolder.getString(AppPrefs.app_name) + StringDecryptor.decrypt(
            byteArrayOf(),
            7
        ) + AppProxy.getChannel()
    ArouterNavigator.navigate(
        null, RouteRequest(
            mailRoutePath,
            ByteDecoder.decode(byteArrayOf(), 219),
            StringDecryptor.decrypt(byteArrayOf(), 91)
        )
    )
}

object CrashReporter {

    /**
     * UncaughtHandler chains to this handler only when it is non-null, so it must be set before a
     * crash for that handler to run.
     */
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    init {
        StringDecoder.decode(byteArrayOf(), 111)
    }

    object UncaughtHandler : Thread.UncaughtExceptionHandler {
        /**
         * The order is log file, then error report, then delegation, then ending the process.
         */
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                CrashReporter.writeCrashLog(thread, throwable)
                // The inner try means a failing report does not skip the call to defaultHandler
                // below.
                try {
                    AccountRepository.reportError(
                        throwable,
                        StringDecoder.decode(byteArrayOf(), 151)
                    )
                } catch (exception: Exception) { }

                CrashReporter.defaultHandler?.uncaughtException(thread, throwable)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Ends the process and exits with status 1 after the crash has been handled.
            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(
                ByteTransform.decode(byteArrayOf(), 129)
            )
        }
    }

    @JvmField
    var hasWritten: Boolean = false

    fun writeCrashLog(thread: Thread, throwable: Throwable): Boolean {
        // Uses a subfolder of the external app files dir when the storage state equals the decoded
        // value or when external storage is not removable. Otherwise it uses the internal
        // filesDir.
        val logDir: File = if (ByteTransform.decode(byteArrayOf(), 98)
            == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            File(
                AppComponentHolder.baseAppComponent.application().getExternalFilesDir(""),
                StringDecoder.decode(byteArrayOf(), 79)
            )
        } else {
            File(
                AppComponentHolder.baseAppComponent.application().filesDir,
                ByteTransform.decode(byteArrayOf(), 14)
            )
        }
        // The mkdirs result is not checked; if the folder cannot be made, the FileWriter below
        // throws, that is caught, and false is returned.
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        val timestamp = SimpleDateFormat(
            ByteTransform.decode(byteArrayOf(), 254), Locale.getDefault(),
        )
            .format(Date())
        // The name includes the formatted timestamp, and the writer below opens in append mode, so
        // crashes whose timestamps format to the same text share one file.
        val logFile = File(
            logDir,
            BuilderDecoder.appendAndBuild(byteArrayOf(), 170, StringBuilder().apply {
                BuilderDecoder.appendWith(byteArrayOf(), 217, this, timestamp)
            }),
        )
        DebugLog.logInfo(
            StringDecoder.decode(byteArrayOf(), 163),
            ByteTransform.decode(byteArrayOf(), 189) + logFile,
        )

        var fileWriter: FileWriter? = null
        var bufferedWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        var success = false

        try {
            // Writer chain: a PrintWriter over a BufferedWriter over an append-mode FileWriter. It
            // writes device info, then the stack trace, then a decoded trailer.
            fileWriter = FileWriter(logFile, true)
            bufferedWriter = BufferedWriter(fileWriter)
            printWriter = PrintWriter(bufferedWriter)
            printWriter.apply {
                print(getDeviceInfo())
                throwable.printStackTrace(this)
                write(StringDecoder.decode(byteArrayOf(), 142))
            }
            // Set only after every write returned, so any exception leaves the result false.
            success = true
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            // Closing the writers flushes the buffered text to the file.
            bufferedWriter?.apply { close() }
            printWriter?.apply { close() }
        }
        return success
    }

    /**
     * Appends model, manufacturer, OS release, SDK level, versionCode and versionName, each
     * between decoded separators, then the current time in a decoded format. The builder is then
     * passed through appendAndBuild.
     */
    fun getDeviceInfo(): String = BuilderDecoder.appendAndBuild(byteArrayOf(), 246, StringBuilder().apply {
        val application = AppComponentHolder.baseAppComponent.application()
        val packageManager = application.packageManager
        val packageInfo = packageManager.getPackageInfo(
            application.packageName,
            PackageManager.GET_ACTIVITIES,
        )
        append(ByteTransform.decode(byteArrayOf(), 171))
        append(Build.MODEL)
        append(StringDecoder.decode(byteArrayOf(), 92))
        append(ByteTransform.decode(byteArrayOf(), 50))
        append(Build.MANUFACTURER)
        append(ByteTransform.decode(byteArrayOf(), 135))
        append(StringDecoder.decode(byteArrayOf(), 250))
        append(Build.VERSION.RELEASE)
        append(StringDecoder.decode(byteArrayOf(), 91))
        append(Build.VERSION.SDK_INT)
        append(StringDecoder.decode(byteArrayOf(), 131))
        append(ByteTransform.decode(byteArrayOf(), 203))
        append(packageInfo.versionCode)
        append(StringDecoder.decode(byteArrayOf(), 187))
        append(ByteTransform.decode(byteArrayOf(), 54))
        append(packageInfo.versionName)
        append(StringDecoder.decode(byteArrayOf(), 173))
        append(ByteTransform.decode(byteArrayOf(), 87))
    }.append(SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 69),
        Locale.getDefault()).format(Date())))
}
