/*
 * For each accepted value, which is ignored, runs the first action, decrements the shared counter,
 * then runs the second action, so the second action already sees the lowered count.
 */
package app.splash.ad

import app.sdk.callback.Callback
import java.util.concurrent.atomic.AtomicInteger

class CountdownRunnableChain<T>(
    private val firstAction: Runnable,
    private val counter: AtomicInteger,
    private val secondAction: Runnable
) : Callback<T> {
    override fun accept(t: T) {
        firstAction.run()
        counter.decrementAndGet()
        secondAction.run()
    }
}
