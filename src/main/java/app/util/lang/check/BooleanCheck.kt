package app.util.lang.check

/** The obfuscator's boolean test: called with an empty hidden string and the value; true when the value is true. */
object BooleanCheck {
    @JvmStatic
    fun isTrue(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
}
