package app.pay.checkout

import com.security.strings.codec.decoder.ByteDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误处理
 */
class ErrorConsumer<T>(val presenter: CheckoutViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val e = value as Throwable
        presenter.loadingDialog.showMessage(ByteDecoder.decode(byteArrayOf(), 120) + e.message)
        presenter.cachedEntry.publish(presenter.defaultTiers)
    }

}
