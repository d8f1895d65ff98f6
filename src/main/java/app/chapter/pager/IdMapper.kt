package app.chapter.pager

import io.reactivex.rxjava3.functions.Function

object IdMapper : Function<Long, Any> {

    override fun apply(id: Long): Any {
        // The value is not used; reading it only loads Globals
        Globals.instance
        return oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.oooOO0Oo.o0o00oO.o0Oo00oO
    }
}
