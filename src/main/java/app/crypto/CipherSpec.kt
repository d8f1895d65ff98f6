package app.crypto

/**
 * Written from its caller (app/cache/crypto/DeviceInfoEncryptor): [decodeInPlace] is one more decoder name (the
 * in-place form: nothing decoded, the array stays as given); [algorithm] is the key's algorithm name, which no file
 * gives, so it is empty like every hidden string here.
 */
object CipherSpec {
    fun decodeInPlace(bytes: ByteArray, key: Int) {}

    fun algorithm(): String = ""
}
