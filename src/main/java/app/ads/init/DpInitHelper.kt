package app.ads.init

import android.content.Context
import app.core.base.ui.logging.log
import app.navigation.HomeTab
import app.util.text.TextHelper
import ByteTransform.ByteStrings.StringDecoder.StringDecryptor
import ByteTransform.observable.LiveValue
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicInteger
import app.util.codec.helper.bytes.ByteDecoder.StringDecoder2

object DpInitHelper {

    val initResult = LiveValue<Boolean>()
    val retryCount = AtomicInteger(0)

    init {
        // Decoded value is not used.
        StringDecryptor(byteArrayOf(), 23)
    }

    fun init(context: Context) {
        if (retryCount.get() >= 3) {
            HomeTab.log(
                StringDecoder2(byteArrayOf(),144),
                TextHelper.appendDecodedOnly(
                    byteArrayOf(),
                    122,
                    StringBuilder().append(StringDecryptor(byteArrayOf(),165)).append(retryCount.get())
                )
            )
            return
        }
        val config = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(InitCallback)
            .build()
        DPSdk.init(context, StringDecoder2(byteArrayOf(),77), config)
    }
}
