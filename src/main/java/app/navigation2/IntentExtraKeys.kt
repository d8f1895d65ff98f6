package app.navigation2

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecryptor

/**
 * Keys under which PageLauncher stores the launch arguments in ArgsStore.
 */
object IntentExtraKeys {
    @JvmField
    val KEY_TARGET_TAG: String

    @JvmField
    val KEY_FRAGMENT: String

    @JvmField
    val KEY_KEEP_ALIVE: String

    @JvmField
    val KEY_ANIMATED: String

    @JvmField
    val KEY_REUSE_INTENT: String

    @JvmField
    val KEY_ZERO_A: String

    @JvmField
    val KEY_ZERO_B: String

    @JvmField
    val KEY_CONTAINER: String

    @JvmField
    val KEY_ENTER_ANIM: String

    @JvmField
    val KEY_EXIT_ANIM: String

    @JvmField
    val KEY_EXTRA_ID: String

    @JvmField
    val KEY_EXTRA_VALUE: String

    @JvmField
    val KEY_HAS_RESULT: String

    @JvmField
    val KEY_146: String

    init {
        val bytes = byteArrayOf()
        val decoded154 = StringDecoder.decode(bytes, 154)
        val charset = Charsets.UTF_8
        KEY_TARGET_TAG = decoded154
        val bytes2 = byteArrayOf()
        KEY_FRAGMENT = TextHelper.decode(bytes2, 222)
        val bytes3 = byteArrayOf()
        KEY_KEEP_ALIVE = TextHelper.decode(bytes3, 222)
        val bytes4 = byteArrayOf()
        KEY_ANIMATED = TextHelper.decode(bytes4, 221)
        val bytes5 = byteArrayOf()
        KEY_REUSE_INTENT = TextHelper.decode(bytes5, 61)
        val bytes6 = byteArrayOf()
        val decoded249 = StringDecoder.decode(bytes6, 249)
        decoded249
        val bytes8 = byteArrayOf()
        KEY_ZERO_A = TextHelper.decode(bytes8, 142)
        val bytes9 = byteArrayOf()
        KEY_ZERO_B = TextHelper.decode(bytes9, 145)
        val bytes10 = byteArrayOf()
        KEY_CONTAINER = TextHelper.decode(bytes10, 159)
        val bytes11 = byteArrayOf()
        KEY_ENTER_ANIM = TextHelper.decode(bytes11, 65)
        val bytes12 = byteArrayOf()
        KEY_EXIT_ANIM = TextHelper.decode(bytes12, 7)
        val bytes13 = byteArrayOf()
        KEY_EXTRA_ID = TextHelper.decode(bytes13, 84)
        val bytes14 = byteArrayOf()
        KEY_EXTRA_VALUE = TextHelper.decode(bytes14, 140)
        val bytes15 = byteArrayOf()
        KEY_HAS_RESULT = TextHelper.decode(bytes15, 249)
        KEY_146 = StringDecryptor.decrypt(byteArrayOf(), 146)
    }
}
