package app.logging

/** Logs [msg] under [tag] at info level through this logger. */
fun Logger.log(tag: String, msg: String) = info(tag, msg)
