package app.cache.size

import app.cleaner.media.MediaItem
import lib.common.util.function.ValueConsumer

class TotalAccumulator<T>(val state: MediaItem) : ValueConsumer<Any?> {
    override fun accept(state: Any?) {
        val l = state as Long
        this.state.length = this.state.length + l
    }
}
