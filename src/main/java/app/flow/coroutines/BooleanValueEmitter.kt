/*
 * Reads the stored boolean from the MmkvStore singleton and hands it to the given emitter, unless
 * the emitter already reports isDisposed.
 */
package app.flow.coroutines

import app.lifecycle.StoreHolder
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.OOO0OO_2
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.ooOOOOOO_2
import oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.ooO0o0oO.o0oo0Oo.o0oo0Oo_2

class BooleanValueEmitter : ooOOOOOO_2<Boolean> {
    override fun o0oo0Oo(emitter: OOO0OO_2<Boolean>) {
        // The cast throws ClassCastException for any emitter that is not an o0oo0Oo_2.
        val emt = emitter as o0oo0Oo_2<Boolean>
        if (!emt.isDisposed) {
            val v = StoreHolder.MmkvStore.getInstance().storedBoolean()
            emt.o0oo0Oo(v)
        }
    }
}
