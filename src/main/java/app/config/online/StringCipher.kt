package app.config.online

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The online config's payload cipher (in no file; written from its callers): ResponseInterceptor hands it the Base64
 * payload of a response, DeviceInfoEncryptor encrypts with [key] the same way (the key bytes are the key and the IV).
 * The key and the transformation are hidden values that no file holds: empty here, as every hidden string.
 */
object StringCipher {
    val key: String = ""

    private val transformation: String = ""

    fun decrypt(data: String): String {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, cipher.algorithm), IvParameterSpec(keyBytes))
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
