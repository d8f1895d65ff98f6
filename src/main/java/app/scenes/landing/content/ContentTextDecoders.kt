package app.scenes.landing.content

import app.util.text.TextHelper

/** The decoder stand-in under the name OneKeyCleanFragment calls: appends the decoded text and [value] (TextHelper.appendDecoded). */
fun ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oO0O00O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
    TextHelper.appendDecoded(bytes, key, builder, value)
