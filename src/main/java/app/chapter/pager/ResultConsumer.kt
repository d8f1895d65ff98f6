/*
 * Logs one message each time it receives a Disposable and otherwise leaves the Disposable
 * untouched.
 */
package app.chapter.pager

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import app.chapter.data.AppLog

object ResultConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable?) {
        val logger = AppLog.logger()
        val bs = byteArrayOf()
        logger.log(app.util.text.TextHelper.decode(bs, 18))
    }
}
