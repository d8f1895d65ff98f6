package app.config.online

/**
 * Written from its callers (app/cache/lookup/EntryDecryptor, ResponseInterceptor; DeviceInfoEncryptor reads [key]):
 * decrypts a junk-rule field or a response payload; its key is not in the repo, so the text comes back as stored.
 */
object StringCipher {
    val key: String = ""

    fun decrypt(text: String): String = text
}
