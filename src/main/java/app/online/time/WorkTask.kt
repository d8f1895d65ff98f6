package app.online.time

/** A task the online-time work runs (RefreshTask: the AB switch's refresh). */
interface WorkTask {
    fun run()
}
