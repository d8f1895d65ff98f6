/*
 * Adds each received Long to the wrapped MediaItem's length, keeping a running total across calls.
 */
package app.cache.size

import app.core.media.MediaItem2 as MediaItem
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

class TotalAccumulator<T>(val state: MediaItem) : ValueConsumer<Any> {
    override fun accept(state: Any) {
        val l = state as Long
        this.state.length = this.state.length + l
    }
}
