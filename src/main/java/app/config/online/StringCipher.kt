package app.config.online

/** Written from its caller (app/cache/lookup/EntryDecryptor): decrypts a junk-rule field; its key is not in the repo, so the text comes back as stored. */
object StringCipher {
    fun decrypt(text: String): String = text
}
