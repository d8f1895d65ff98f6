/*
 * Holds the keys under which PageLauncher.launch writes each launch argument into ArgsStore. Each
 * key is built once, in the init block, from a byte array passed through StringDecoder or
 * TextHelper with a numeric argument and read as UTF-8, so the values stay fixed for the life of
 * the process. As @JvmField vals of an object, Java callers see them as static final fields with
 * no getter.
 */
package app.navigation2

import app.data.store.strings.codec.StringDecoder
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

    /**
     * PageLauncher.launch always stores 0 under this key and under KEY_ZERO_B, whatever the
     * launcher's fields hold.
     */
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

    /**
     * Runs once, when the object is first accessed, and Kotlin requires each val above to be
     * assigned exactly once in this block.
     */
    init {
        val bytes = byteArrayOf()
        // Its return value is not used, and the key is read from bytes as they stand after this
        // call, so the call must stay before the String constructor.
        StringDecoder.decodeInPlace(bytes, 154)
        val charset = Charsets.UTF_8
        KEY_TARGET_TAG = String(bytes, charset)
        val bytes2 = byteArrayOf()
        KEY_FRAGMENT = TextHelper.decode(bytes2, 222, bytes2, charset)
        val bytes3 = byteArrayOf()
        KEY_KEEP_ALIVE = TextHelper.decode(bytes3, 222, bytes3, charset)
        val bytes4 = byteArrayOf()
        KEY_ANIMATED = TextHelper.decode(bytes4, 221, bytes4, charset)
        val bytes5 = byteArrayOf()
        KEY_REUSE_INTENT = TextHelper.decode(bytes5, 61, bytes5, charset)
        val bytes6 = byteArrayOf()
        StringDecoder.decodeInPlace(bytes6, 249)
        String(bytes6, charset)
        val bytes8 = byteArrayOf()
        KEY_ZERO_A = TextHelper.decode(bytes8, 142, bytes8, charset)
        val bytes9 = byteArrayOf()
        KEY_ZERO_B = TextHelper.decode(bytes9, 145, bytes9, charset)
        val bytes10 = byteArrayOf()
        KEY_CONTAINER = TextHelper.decode(bytes10, 159, bytes10, charset)
        val bytes11 = byteArrayOf()
        KEY_ENTER_ANIM = TextHelper.decode(bytes11, 65, bytes11, charset)
        val bytes12 = byteArrayOf()
        KEY_EXIT_ANIM = TextHelper.decode(bytes12, 7, bytes12, charset)
        val bytes13 = byteArrayOf()
        KEY_EXTRA_ID = TextHelper.decode(bytes13, 84, bytes13, charset)
        val bytes14 = byteArrayOf()
        KEY_EXTRA_VALUE = TextHelper.decode(bytes14, 140, bytes14, charset)
        val bytes15 = byteArrayOf()
        KEY_HAS_RESULT = TextHelper.decode(bytes15, 249, bytes15, charset)
        KEY_146 = StringDecryptor.decrypt(byteArrayOf(), 146)
    }
}
