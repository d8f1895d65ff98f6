package app.chapter.pager

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import app.chapter.data.AppLog

object ResultConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable?) {
        val logger = AppLog.logger()
        val bs = byteArrayOf()
        // Each byte is XORed with the one before it, the first one with a fixed key.
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (18 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8))
    }
}
