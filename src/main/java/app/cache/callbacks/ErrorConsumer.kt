package app.cache.callbacks

import app.cache.settings.Config
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.ooO0o0oO_2

// Falls back to a default Config when loading fails.
class ErrorConsumer<T>(val owner: AwardViewModel) : ooO0o0oO_2<T> {
    override fun accept(value: T) {
        (value as Throwable).also { t ->
            owner.repository = Config()
            owner.limit = owner.requireRepository().limit
            owner.loading.o000o0O(owner.requireRepository().enabled)
            owner.errorMessage.o000o0O(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 144) + owner.limit + "")
            owner.createLogger().oo0oo00(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 99) + t.message)
        }
    }
}
