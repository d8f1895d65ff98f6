package app.logging

import app.manager.ValueHolder
import common.crypto.StringDecryptor

class AppLogger : ValueHolder<LogSink>(), LogSink {
    var enabled: Boolean = true

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.log(level, tag, message, throwable)
    }

    companion object {
        init {
            // The decoded value is discarded.
            StringDecryptor.decrypt(ByteArray(0), 199)
        }

        private val instance: AppLogger by lazy { AppLogger() }

        fun getInstance(): AppLogger = instance
    }
}
