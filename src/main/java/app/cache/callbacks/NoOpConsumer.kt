package app.cache.callbacks

import app.zenretra.room.ZenretraEntity
import reactive.core.flow.functions.ValueConsumer

object NoOpConsumer : ValueConsumer<ZenretraEntity> {
    override fun accept(value: ZenretraEntity) {
        // Entries are ignored
    }
}
