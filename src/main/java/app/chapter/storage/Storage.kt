package app.chapter.storage

import android.util.Log

/** The chapter pager's log (TabListConsumer: Storage.logger.log). */
object Storage {
    val logger: Logger = Logger()

    class Logger {
        fun log(message: String) {
            Log.d("Storage", message)
        }
    }
}
