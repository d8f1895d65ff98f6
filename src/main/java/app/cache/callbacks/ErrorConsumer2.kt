package app.cache.callbacks

import app.security.strings.codec.impl.StringDecoder
import reactive.core.flow.functions.ValueConsumer

class ErrorConsumer2<T>(val owner: AwardViewModel) : ValueConsumer<T> {
    override fun accept(value: T) {
        val error = value as Throwable
        AwardViewModel.createLogger(owner).log(
            StringDecoder.decode(byteArrayOf(), 131) + error.message
        )
    }
}
