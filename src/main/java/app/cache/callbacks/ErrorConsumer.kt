/*
 * Reacts to a load failure by installing a default Config on the owner, copying its limit and
 * enabled flag into the owner's fields and posted values, then logging the error message.
 */
package app.cache.callbacks

import app.cache.settings.Config
import io.reactivex.rxjava3.functions.Consumer

// Falls back to a default Config when loading fails.
class ErrorConsumer<T : Any>(val owner: AwardViewModel) : Consumer<T> {
    /**
     * Values that aren't Throwable fail the cast with ClassCastException.
     */
    override fun accept(value: T) {
        (value as Throwable).also { t ->
            owner.repository = Config()
            owner.limit = owner.requireRepository().limit
            owner.loadingVisible.postValue(owner.requireRepository().enabled)
            owner.errorMessage.postValue(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 144) + owner.limit + "")
            AwardViewModel.createLogger(owner).log(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 99) + t.message)
        }
    }
}
