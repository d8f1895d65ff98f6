/*
 * Handles a failed load by casting the value to Throwable, logging its message and resetting the
 * view model's award board to the default tiers.
 */
package app.pay.checkout

import android.util.Log
import app.util.text.TextHelper as ByteDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误处理
 */
class ErrorConsumer<T>(val presenter: CheckoutViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val e = value as Throwable
        Log.e(presenter.loadingDialog(), ByteDecoder.decode(byteArrayOf(), 120) + e.message)
        presenter.awardBoard.value = presenter.defaultTiers()
    }

}
