package ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo

import app.util.text.TextHelper

/** The obfuscator's string decoder under its own name, which callers spell out in full: see [TextHelper]. */
object o0oo0Oo {
    @JvmStatic
    fun o0oo0Oo(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key)

    /** The same decoder called on the object itself (`...o0oo0Oo.o0oo0Oo(bytes, key)`). */
    operator fun invoke(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key)
}
