package app.text.concat.helper

import app.util.text.TextHelper

/** Builds a message from a value and a hidden text (the decoder stand-in's). */
object ConcatHelper {
    @JvmStatic
    fun start(value: String): StringBuilder = StringBuilder(value)

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelper.appendAndBuild(bytes, key, builder)
}
