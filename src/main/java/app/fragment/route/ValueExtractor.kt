/*
 * Casts its input to VideoResult and returns its code. The companion keeps one shared instance.
 */
package app.fragment.route

import app.video.result.VideoResult
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.OooO0oo

class ValueExtractor<T, R> : OooO0oo<Any?, Any> {
    override fun apply(value: Any?): Any {
        return (value as VideoResult).code
    }

    companion object {
        val instance: ValueExtractor<Any, Any> = ValueExtractor()
    }
}
