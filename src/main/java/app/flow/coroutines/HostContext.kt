package app.flow.coroutines

/** The start-up flow's shared state (written from its callers: StartupTask, the steps and handlers). */
object HostContext {
    /** Cleared by StartupTask when the flow starts. */
    @JvmField
    var pendingStart = true

    /** The params of a flow event: one entry, the code (LockSettings.buildSingleEntryMap: same shape, same package). */
    @JvmStatic
    fun buildEventParams(code: Int): Map<String, String> = LockSettings.buildSingleEntryMap(code)
}
