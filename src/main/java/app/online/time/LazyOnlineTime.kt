package app.online.time

/** The first online (server) time the app got; 0 until then. */
object LazyOnlineTime {
    @JvmField
    @Volatile
    var initialTime = 0L

    val onlineTime: Long get() = initialTime
}
