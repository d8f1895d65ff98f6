package lib.app.proxy.state

/** Tells what a config state's number means. */
interface StateChecker {
    fun isCompleted(state: Int): Boolean
    fun isSucceeded(state: Int): Boolean
    fun isRunning(state: Int): Boolean
    fun isFailure(state: Int): Boolean
}
