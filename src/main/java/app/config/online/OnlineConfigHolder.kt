package app.config.online

object OnlineConfigHolder {

    // Decoded at class load; the results are not used.
    init {
        ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(-107, -92), 230)
        ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(24, 41), 108)
    }
}
