package app.common.util.logging.core.ext

/** Writes the message to the log. */
fun String.printLog() = android.util.Log.d("printLog", this)
