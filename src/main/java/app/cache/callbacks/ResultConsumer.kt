package app.cache.callbacks

import app.cache.settings.Config
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.ooO0o0oO_2

// Uses the loaded Config, or a default one when none was returned.
class ResultConsumer<T>(val owner: AwardViewModel) : ooO0o0oO_2<T> {
    override fun accept(value: T) {
        (value as Config?).also { result ->
            if (result != null) {
                owner.repository = result
                owner.limit = result.limit
                owner.loading.o000o0O(result.enabled)
                owner.errorMessage.o000o0O(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 12) + owner.limit + "")
            } else {
                owner.repository = Config()
                owner.limit = owner.requireRepository().limit
                owner.loading.o000o0O(owner.requireRepository().enabled)
                owner.errorMessage.o000o0O(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 123) + owner.limit + "")
            }
        }
    }
}
