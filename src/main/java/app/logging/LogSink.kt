/*
 * Receives each log entry; as a fun interface it accepts a lambda.
 */
package app.logging

fun interface LogSink {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
