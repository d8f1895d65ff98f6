package OooOoo.ooO0OO0O

import app.util.text.TextHelper

/** The obfuscator's string decoder under its own name, which callers spell out in full: see [TextHelper]. */
object o0oo0Oo {
    @JvmStatic
    fun oO0O00O(bytes: ByteArray, key: Int): String = TextHelper.decode(bytes, key)
}
