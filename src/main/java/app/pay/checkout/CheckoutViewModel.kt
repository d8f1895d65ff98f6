package app.pay.checkout

import app.base.AppComponentHolder
import app.infra.support.lib.zenretra.room.DownloadTask
import app.infra.support.lib.log.factory.LoggerFactory
import app.fragment.event.BaseViewModel
import app.ui.coin.DateUtils
import com.game.modules.lottery.ui.config.ConfigInitializer
import app.lottery.award.model.AwardBoard
import app.lottery.award.model.AwardBoard.AwardItem
import app.queue.priority.ad.AdPriorityQueue
import app.strings.codec.text.decoder.StringDecoder
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo.oo0oo00.o00ooO0O
import shared.crypto.StringDecryptor
import shared.live.LiveValue

class CheckoutViewModel : BaseViewModel() {

    val awardBoard = LiveValue<AwardBoard>()
    val retryCount = LiveValue<Int>()
    val priceTiers = LiveValue<List<AwardItem>>()
    val resultSubject = LiveValue<AdPriorityQueue.PriorityEntry<ooOoo0Oo.oooOoo0O.o0Oo00oO>>()

    fun defaultTiers(): AwardBoard {
        val tiers = ArrayList<AwardItem>()
        tiers.add(AwardItem(1, 0, 5, false))
        tiers.add(AwardItem(5, 0, 10, false))
        tiers.add(AwardItem(10, 0, 15, false))
        return AwardBoard(false, 0, 0, 0L, tiers, 15)
    }

    fun publish(data: AwardBoard?) {
        if (data == null) return
        val gson = AppComponentHolder.baseAppComponent.gson()
        val json = gson.toJson(data)
        // creates the lazily held repository before the board is stored
        database()
        sendEvent(DownloadTask.instance().put(StringDecryptor.decrypt(byteArrayOf(), 237), json).OooO0oo(o00ooO0O.o0oo0Oo()).ooOo0ooO({
            loadingDialog().info(StringDecoder.decode(byteArrayOf(), 149))
        }, {
            loadingDialog().error(StringDecoder.decode(byteArrayOf(), 196) + (it as Throwable).message)
        }))
    }

    fun refresh() {
        val board = awardBoard.getValue()
        if (DateUtils.isDifferentDay(board?.timestamp)) {
            publish(defaultTiers())
        } else {
            publish(awardBoard.getValue())
        }
    }

    val lazyDb: ConfigInitializer by lazy { ConfigInitializer() }
    fun loadingDialog() = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 23))
    fun database(): ConfigInitializer = lazyDb
}
