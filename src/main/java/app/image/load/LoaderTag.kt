/*
 * Gives the logger its tag, reading the mutable tag2 field on every access.
 */
package app.image.load

import app.logging.Logger

object LoaderTag : Logger() {
    @JvmField
    var tag2:String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 35)

    override val tag: String
        get() = tag2
}
