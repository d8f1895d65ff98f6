/*
 * Runs a hotspot start-up sequence and reports its progress to observers. startOp works through
 * the steps in order and marks rows 0, 1 and 2 of listData as it goes. It posts the result of
 * starting the hotspot on eventData. It then stretches the whole run to at least eight seconds by
 * waiting out the remainder with waitAdLoadEnd.
 */
package app.scenes.model.ap.events

import app.util.text.TextHelper as StringDecryptor
import app.scenes.model.TypedItem
import app.tether.hotspot.controller.HotspotController2
import com.base.core.common.arch.livedata.Event
import com.base.core.common.arch.livedata.EventLiveData
import app.framework.arch.lib.core.mvvm.viewmodel.BaseViewModel
import lib.common.base.util.log.core.AccountRepository
import app.util.text.TextHelper as StringDecoder
import app.log2.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class WifiApViewModel : BaseViewModel() {
    /**
     * This is a getter with no backing field, so the logger is looked up again on every access.
     */
    val logger: AccountRepository.StringLogger
        get() = AccountRepository.getLogger(
            StringDecoder.decode(
                byteArrayOf(),
                247
            )
        )
    val listData = EventLiveData<List<TypedItem>>()
    val adLoadEnd = EventLiveData<Boolean>()
    var pendingRunnable: Runnable? = null
    val eventData = EventLiveData<HotspotController2.HotspotConfig>()

    /**
     * The loop never ends by itself, so the block only stops at the timeout. withTimeoutOrNull
     * then yields null, result becomes false, and the call works as a cancellable pause of timeout
     * milliseconds.
     */
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        val result = withTimeoutOrNull(timeout) {
            while (true) {
                // 确保这个循环在协程被取消时能够响应
                delay(100)
            }
        }?: false
        LogUtils.logDebug(StringDecoder.decode(
            byteArrayOf(),
            56
        ), StringDecoder.decode(
            byteArrayOf(),
            67
        ) + timeout + StringDecryptor.decrypt(
            byteArrayOf(),
            104
        ) + result + "")
        return result == true
    }

    suspend fun startOp() {
        logger.log(StringDecryptor.decrypt(
            byteArrayOf(),
            205
        ))
        val startTime = System.currentTimeMillis()
        logger.log(StringDecoder.decode(
            byteArrayOf(),
            166
        ))
        // Wi-Fi is turned off here and again just before startHotspot is called.
        HotspotController2.instance.disableWifi()
        delay(1000)
        updateItemState(0)

        logger.log(StringDecryptor.decrypt(
            byteArrayOf(),
            203
        ))
        val config = HotspotController2.HotspotConfig(
            StringDecoder.decode(
                byteArrayOf(),
                76
            ), StringDecryptor.decrypt(
                byteArrayOf(),
                79
            )
        )
        HotspotController2.instance.disableWifi()
        HotspotController2.instance.logger.log(
            StringDecoder.decode(
                byteArrayOf(),
                238
            ) + config.ssid + StringDecryptor.decrypt(
                byteArrayOf(),
                138
            ) + config.password + "}"
        )
        val result = HotspotController2.instance.getHotspotManager().startHotspot(config)
        // Observers receive the raw startHotspot result as an event before row 1 is marked.
        eventData.setValue(Event.ValueEvent(result))
        delay(1000)
        updateItemState(1)

        logger.log(StringDecoder.decode(
            byteArrayOf(),
            230
        ))
        val hotspotState = HotspotController2.instance.getHotspotState()
        logger.log(
            StringDecryptor.decrypt(
                byteArrayOf(),
                204
            ) + hotspotState
        )
        delay(1000)

        val passTime = System.currentTimeMillis() - startTime
        // This pads the run to eight seconds. If the steps so far took 3200 ms, diffTime is 4800
        // and the wait lasts that long. At 8000 ms or more there is no wait.
        if (passTime < 8000) {
            val diffTime = 8 * 1000 - passTime
            LogUtils.logDebug(StringDecoder.decode(
                byteArrayOf(),
                255
            ), StringDecoder.decode(
                byteArrayOf(),
                81
            ) + diffTime + "")
            waitAdLoadEnd(diffTime)
        }
        updateItemState(2)
    }

    fun updateItemState(position: Int) {
        // Nothing happens while listData holds no value. position must be a valid index of the
        // current list, or the assignment throws.
        listData.getValue()?.value?.let {
            // The copy means a new list is posted rather than the one observers already hold being
            // changed.
            val list = it.toMutableList()
            // 更新索引为 position 的项的状态
            list[position] = list[position].copy(state = 3)
            listData.setValue(Event.ValueEvent(list))
        }
    }
}
