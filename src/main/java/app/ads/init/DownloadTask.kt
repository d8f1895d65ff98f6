package app.ads.init

import ByteTransform.ByteStrings.StringDecoder.StringDecryptor

internal object DownloadTask {

    init {
        // Decoded value is not used.
        StringDecryptor(byteArrayOf(), 50)
    }
}
