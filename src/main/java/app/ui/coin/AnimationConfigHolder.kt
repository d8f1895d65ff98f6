/*
 * Runs one call and discards its result, the first time this object is accessed.
 */
package app.ui.coin

object AnimationConfigHolder {
    init {
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 52)
    }
}
