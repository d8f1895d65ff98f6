/*
 * Runs a suspending block, printing the stack trace of anything it throws instead of rethrowing.
 */
package app.network.http

suspend fun LaunchCoroutine(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
