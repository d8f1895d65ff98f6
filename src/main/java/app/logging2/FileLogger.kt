/*
 * Adapts LogSink calls to a logger made by AccountRepository. It picks the logger method from the
 * Android priority and joins the tag and message with a decoded string that differs per level.
 */
package app.logging2

import lib.common.base.util.log.core.AccountRepository
import app.logging.LogSink
import app.util.text.TextHelper as ByteStringDecoder
import app.util.text.TextHelper as StringDecoder

/**
 * 日志后端：委托给 [AccountRepository.createLogger] 创建的日志器。
 *
 * 级别映射：v→v，d→d，i→i，w→w，e→e（带异常时走 errorWithThrowable），其余→i。
 */
class FileLogger : LogSink {

    /**
     * Created on the first log call, not at construction.
     */
    private val logger by lazy {
        AccountRepository.createLogger(ByteStringDecoder.decode(byteArrayOf(), 219))
    }

    override fun log(priority: Int, tag: String, msg: String, tr: Throwable?) {
        // Priorities outside VERBOSE to ERROR, such as ASSERT (7), fall through to the info
        // branch.
        when (priority) {
            android.util.Log.VERBOSE -> logger.v("$tag${StringDecoder.decode(byteArrayOf(), 160)}$msg")
            android.util.Log.DEBUG -> logger.d("$tag${StringDecoder.decode(byteArrayOf(), 131)}$msg")
            android.util.Log.INFO -> logger.i("$tag${StringDecoder.decode(byteArrayOf(), 74)}$msg")
            android.util.Log.WARN -> logger.w("$tag${StringDecoder.decode(byteArrayOf(), 80)}$msg")
            android.util.Log.ERROR -> {
                // With a throwable, the tag and message are passed separately with it, not as one
                // joined string.
                if (tr != null) {
                    logger.errorWithThrowable(tr, ByteStringDecoder.decode(byteArrayOf(), 11), tag, msg)
                } else {
                    logger.e("$tag${ByteStringDecoder.decode(byteArrayOf(), 162)}$msg")
                }
            }
            else -> logger.i("$tag${ByteStringDecoder.decode(byteArrayOf(), 62)}$msg")
        }
    }
}
