/*
 * Holds the state for the network check page. On creation it reads the current connection from the
 * NetworkData singleton and publishes a Result2 with code 0 and the ConnectInfo on Wi-Fi, or code
 * 1 with text otherwise. routeList carries the pairs that RouteArgsAction attaches to the next
 * route, and waitAdLoadEnd polls the adLoaded flag.
 */
package app.network.check

import app.util.text.TextHelper as ByteStrings
import androidx.lifecycle.MutableLiveData as LiveValue
import app.feed.link.Result2
import app.mvvm.base.ViewModelBase
import app.network.receiver.NetworkData
import app.scenes.model.ParcelableStringPair
import app.security.holders.ConfigHolder
import app.util.text.TextHelper as StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class NetworkCheckViewModel(val callback: ConfigHolder): ViewModelBase() {

    val connectInfo = LiveValue<Result2<ConnectInfo>>()

    val routeList = LiveValue<List<ParcelableStringPair>>()

    var adLoaded = false

    /** Set once the page has shown its loading text (LoadingLottieObserver). */
    var loadingShown = false

    init {

        val state = NetworkData.getInstance()
        // If there is no connection info, run is skipped and the elvis branch supplies code 1, so
        // connectInfo is never left empty.
        connectInfo.value = state.connectInfo.value?.run {

            if (networkType == ConnectInfo.NetworkType.WIFI) {

                Result2(0, StringDecoder.decode(byteArrayOf(), 250), this)

            } else {

                Result2(1, ByteStrings.decode(byteArrayOf(), 82))

            }

        }?: Result2(1, StringDecoder.decode(byteArrayOf(), 33))

    }

    // 每 100ms 检查一次广告是否加载完成，超时返回 false
    suspend fun waitAdLoadEnd(timeout: Long): Boolean =
        withTimeoutOrNull(timeout) {
            while (!adLoaded) delay(100)
            // Reaching this line means the flag was seen set before the deadline. A timeout yields
            // null from withTimeoutOrNull, which becomes false.
            true
        } ?: false

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }

}
