/*
 * A predicate that is true only for a non-null input equal to -1.
 */
package app.scenes.model.ap.events

import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.OooO0oo

object MinusOneFilter : OooO0oo<Int?, Boolean> {
    override fun apply(input: Int?): Boolean {
        return input != null && input == -1
    }
}
