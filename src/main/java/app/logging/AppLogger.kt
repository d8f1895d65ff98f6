/*
 * Forwards each log call to the LogSink held in the inherited ValueHolder value. Calls are dropped
 * while enabled is false or no sink is set. getInstance always returns the same lazily built
 * logger.
 */
package app.logging

import app.manager.ValueHolder
import app.util.text.TextHelper as StringDecryptor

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

        @get:JvmName("lazyInstance") private val instance: AppLogger by lazy { AppLogger() }

        fun getInstance(): AppLogger = instance
    }
}
