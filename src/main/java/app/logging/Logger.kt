package app.logging

import android.util.Log
import app.core.CoreTag
import app.file.util.AppFolderNames
import app.util.text.TextHelper
import common.crypto.StringDecryptor

open class Logger {
    @JvmField
    var tag: String = StringDecryptor.decrypt(ByteArray(0), 152)

    // Subclasses supply the tag used by info and error.
    open fun getTag(): String {
        throw NullPointerException()
    }

    fun info(tag: String, msg: String, throwable: Throwable? = null) {
        val combined = TextHelper.concatChar(tag, ',', msg)
        AppLogger.getInstance().log(Log.INFO, getTag(), combined, null)
    }

    fun warn(tag: String, msg: String, throwable: Throwable? = null) {
        val combined = TextHelper.concatChar(tag, ',', msg)
        AppLogger.getInstance().log(Log.WARN, CoreTag.title, combined, null)
    }

    fun error(tag: String, msg: String, throwable: Throwable? = null) {
        val combined = TextHelper.concatChar(tag, ',', msg)
        AppLogger.getInstance().log(Log.ERROR, getTag(), combined, null)
    }

    fun debug(tag: String, msg: String, throwable: Throwable? = null) {
        val combined = TextHelper.concatChar(tag, ',', msg)
        AppLogger.getInstance().log(Log.DEBUG, AppFolderNames.folderName, combined, null)
    }
}
