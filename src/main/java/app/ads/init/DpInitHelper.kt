/*
 * Starts the DP SDK with a configuration built here, unless the shared retryCount has reached
 * three. In that case it logs the count and returns without calling the SDK. The code here reads
 * retryCount but never changes it, and never posts to initResult. The SDK reports its outcome to
 * InitCallback.INSTANCE.
 */
package app.ads.init

import android.content.Context
import app.logging.log
import app.navigation.HomeTab
import app.util.text.TextHelper
import androidx.lifecycle.MutableLiveData as LiveValue
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicInteger

object DpInitHelper {

    val initResult = LiveValue<Boolean>()
    val retryCount = AtomicInteger(0)

    init {
        // Decoded value is not used.
        app.util.text.TextHelper.decode(byteArrayOf(), 23)
    }

    fun init(context: Context) {
        // The limit is inclusive: at a count of 3, init only logs and returns, and DPSdk.init is
        // not called.
        if (retryCount.get() >= 3) {
            HomeTab.log(
                app.util.text.TextHelper.decode(byteArrayOf(), 144),
                TextHelper.appendDecodedOnly(
                    byteArrayOf(),
                    122,
                    StringBuilder().append(app.util.text.TextHelper.decode(byteArrayOf(), 165)).append(retryCount.get())
                )
            )
            return
        }
        // The built config turns on debug mode and registers InitCallback.INSTANCE as the init
        // listener.
        val config = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(InitCallback.INSTANCE)
            .build()
        DPSdk.init(context, app.util.text.TextHelper.decode(byteArrayOf(), 77), config)
    }
}
