/*
 * Accepts ZenretraEntity values and discards each one without any side effect.
 */
package app.cache.callbacks

import app.zenretra.room.ZenretraEntity
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

object NoOpConsumer : ValueConsumer<ZenretraEntity> {
    override fun accept(value: ZenretraEntity) {
        // Entries are ignored
    }
}
