/*
 * Applies a loaded Config to the owner, or a default Config when the result is null, and in either
 * branch updates the repository, limit, loading visibility and message in that order.
 */
package app.cache.callbacks

import app.cache.settings.Config
import io.reactivex.rxjava3.functions.Consumer

// Uses the loaded Config, or a default one when none was returned.
class ResultConsumer<T : Any>(val owner: AwardViewModel) : Consumer<T> {
    /**
     * Null takes the default branch; a non-Config value fails the cast with ClassCastException.
     */
    override fun accept(value: T) {
        (value as Config?).also { result ->
            if (result != null) {
                owner.repository = result
                owner.limit = result.limit
                owner.loadingVisible.postValue(result.enabled)
                owner.errorMessage.postValue(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 12) + owner.limit + "")
            } else {
                owner.repository = Config()
                owner.limit = owner.requireRepository().limit
                owner.loadingVisible.postValue(owner.requireRepository().enabled)
                owner.errorMessage.postValue(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 123) + owner.limit + "")
            }
        }
    }
}
