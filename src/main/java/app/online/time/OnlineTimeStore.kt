package app.online.time

/** The last server time NetworkTime got, kept for the online-time tick. */
object OnlineTimeStore {
    val lastOnlineTimeCache = LongCache()

    class LongCache {
        @Volatile
        var value = 0L
            private set

        fun save(time: Long) {
            value = time
        }
    }
}
