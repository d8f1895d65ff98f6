package app.ads.init


internal object DownloadTask {

    init {
        // Decoded value is not used.
        app.util.text.TextHelper.decode(byteArrayOf(), 50)
    }
}
