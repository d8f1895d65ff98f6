package app.online.time

/** The latest online (server) time; 0 until one is known. */
object LongConfig {
    @JvmStatic
    @Volatile
    var onlineTime = 0L
}
