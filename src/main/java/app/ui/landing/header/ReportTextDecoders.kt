package app.ui.landing.header

import app.util.text.TextHelper

// The decoder stand-in (TextHelper) under the further names the report header and ElapsedTimeFormatter call.

/** A builder that starts with the decoded text (the view it is meant for is passed along, unused). */
fun ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOoOO00(bytes: ByteArray, key: Int, view: Any?): StringBuilder =
    oOo00oo(bytes, key, view)

/** Appends the decoded text and then [text] to [builder] (TextHelper.appendDecoded). */
fun ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oo0OoOO(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String =
    TextHelper.appendDecoded(bytes, key, builder, text)

/** Appends the decoded text to [builder] and returns the whole text (TextHelper.appendDecoded). */
fun TextHelper.appendDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
    appendDecoded(bytes, key, builder)
