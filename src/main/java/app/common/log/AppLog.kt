package app.common.log

import android.util.Log
import lib.common.base.util.log.core.AccountRepository

/** The process's log tag, set by the delegate at start-up. */
var tag: String = ""

/** The process's log set-up, kept once it has run. */
var task: AppInitTask? = null

/** The log mode the delegate chose. */
var logMode: String = ""
    private set

fun setMode(mode: String) {
    logMode = mode
}

fun getLogger(name: String): AccountRepository.StringLogger = AccountRepository.getLogger(name)

fun logError(message: String) {
    Log.e(tag, message)
}

fun logException(ex: Throwable, message: String) {
    Log.e(tag, message, ex)
}
