/*
 * Consumes a String and an Int as an RxJava BiConsumer; its companion runs fixed calls when first
 * loaded and exposes begin, computed once.
 */
package app.router.core.impl

interface RouteTable : io.reactivex.rxjava3.functions.BiConsumer<String, Int> {
    companion object {
        init {
            // Decoded values are not used here.
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 37)
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 138)
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 105)
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 39)
        }

        /**
         * Runs four fixed calls, discards their results, and always returns true.
         */
        fun begin(): Boolean {
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 138)
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 37)
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 159)
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 179)
            return true
        }

        /**
         * Initialized after the init block above, because companion initializers run in source
         * order, so begin() runs once here and begin holds true.
         */
        @JvmStatic
        val begin = begin()
    }

}
