package app.flow.coroutines

/** LaunchActivityTask's target switch; no file names what sets it, so it stays off (the launch goes to Orie). */
object DeviceFlags {
    @JvmStatic
    fun isFlagEnabled(): Boolean = false
}
