package app.navigation2

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecryptor

object StringTable {
    @JvmField
    val PRESET_TEXT: String = StringDecoder.decode(byteArrayOf(), 51)

    @JvmField
    val TEXT_232: String

    /** Target tag that PageLauncher starts on top of the home task, without animation. */
    @JvmField
    val HOME_TASK_TAG: String

    @JvmField
    val TEXT_16: String

    @JvmField
    val TEXT_76: String

    @JvmField
    val TEXT_95: String

    @JvmField
    val TEXT_88: String

    @JvmField
    val TEXT_181: String

    @JvmField
    val TEXT_5: String

    init {
        val bytes = byteArrayOf()
        val decoded232 = StringDecoder.decode(bytes, 232)
        val charset = Charsets.UTF_8
        TEXT_232 = decoded232
        val bytes2 = byteArrayOf()
        HOME_TASK_TAG = TextHelper.decode(bytes2, 54)
        val bytes3 = byteArrayOf()
        TEXT_16 = TextHelper.decode(bytes3, 16)
        val bytes4 = byteArrayOf()
        TEXT_76 = TextHelper.decode(bytes4, 76)
        ByteDecoder.decode(byteArrayOf(), 170)
        val bytes5 = byteArrayOf()
        TEXT_95 = TextHelper.decode(bytes5, 95)
        TEXT_88 = ByteDecoder.decode(byteArrayOf(), 88)
        TEXT_181 = ByteDecoder.decode(byteArrayOf(), 181)
        TEXT_5 = StringDecryptor.decrypt(byteArrayOf(), 5)
    }
}
