/*
 * Treats each incoming value as a Throwable and logs its message after a decoded prefix, using the
 * logger that AwardViewModel builds.
 */
package app.cache.callbacks

import app.util.text.TextHelper as StringDecoder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

class ErrorConsumer2<T : Any>(val owner: AwardViewModel) : ValueConsumer<T> {
    override fun accept(value: T) {
        val error = value as Throwable
        AwardViewModel.createLogger(owner).log(
            StringDecoder.decode(byteArrayOf(), 131) + error.message
        )
    }
}
