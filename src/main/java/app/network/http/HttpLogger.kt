/*
 * Forwards each OkHttp logging line to the app Logger, passing AppFolderNames and a fixed decoded
 * string with the message.
 */
package app.network.http

import app.file.util.AppFolderNames
import app.logging.Logger
import app.util.text.TextHelper as ByteDecoder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.log(AppFolderNames, ByteDecoder.decode(byteArrayOf(), 118), message)
    }

}
