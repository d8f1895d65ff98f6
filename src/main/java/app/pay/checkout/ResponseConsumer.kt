/*
 * Parses a cached JSON response into an AwardBoard and publishes either that board or the default
 * tiers to the view model, together with a retry count.
 */
package app.pay.checkout

import app.base.AppComponentHolder
import app.ui.coin.DateUtils
import app.lottery.award.model.AwardBoard
import io.reactivex.rxjava3.functions.Consumer

class ResponseConsumer<T>(val presenter: CheckoutViewModel) : Consumer<Any> {
    //收到返回信息
    override fun accept(t: Any) {
        val response = t as String
        if (response.isNotEmpty()) {
            //根据日期判断缓存是否需要重新获取
            val awardBoard = AppComponentHolder.baseAppComponent.gson().fromJson(response, AwardBoard::class.java)
            // A timestamp from another day discards the parsed board. Both fallback paths set the
            // count to 30, while a same-day cache uses its columnCount.
            if (DateUtils.isDifferentDay(awardBoard.timestamp)) {
                presenter.awardBoard.value = presenter.defaultTiers()
                presenter.retryCount.value = 30
            } else {//缓存的同一天
                presenter.awardBoard.value = awardBoard
                presenter.retryCount.value = awardBoard.columnCount
            }
        } else {
            presenter.awardBoard.value = presenter.defaultTiers()
            presenter.retryCount.value = 30
        }
    }

}
