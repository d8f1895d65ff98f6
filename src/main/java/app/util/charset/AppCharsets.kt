package app.util.charset

import java.nio.charset.Charset

/** The charset the app's texts are read in. */
object AppCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
