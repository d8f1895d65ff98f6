/*
 * Wraps a fixed Long for use where a Callable<Long> is expected; call returns it unchanged.
 */
package app.ads.config2

import java.util.concurrent.Callable

class LongCallable(
    val value: Long
): Callable<Long> {

    override fun call(): Long {
        return value
    }

}
