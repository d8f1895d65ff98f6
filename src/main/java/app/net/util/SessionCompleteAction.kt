package app.net.util

/** Logs that the session start time is stored. */
object SessionCompleteAction : () -> Unit {
    override fun invoke() {
        AppProxy.getEventTracker().d("session time stored")
    }
}
