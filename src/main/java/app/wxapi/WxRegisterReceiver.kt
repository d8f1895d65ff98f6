/*
 * Broadcast receiver that logs a message on every broadcast it gets and registers the app with the
 * WeChat open SDK, using an app id read from the application's manifest meta-data.
 */
package app.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.common.base.util.log.core.AccountRepository
import app.android.MetaDataReader
import app.util.text.TextHelper as StringCipher
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.util.text.TextHelper as StringDecoder

/**
 * 用于微信SDK注册的广播接收器
 */
class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = AccountRepository.getLogger(WxRegisterReceiver::class.java.simpleName)
        logger.info(StringDecoder.StringDecryptor(byteArrayOf(), 36))
        // With a null context nothing is registered, and only the log line runs.
        context?.let {
            val applicationContext = context.applicationContext
            // A missing meta-data key yields the empty default, which is passed to createWXAPI and
            // registerApp unchanged.
            val wxAppId = MetaDataReader.getMetaDataString(
                applicationContext,
                StringCipher.decode(byteArrayOf(), 218), ""
            )
            val wxApi = WXAPIFactory.createWXAPI(context, wxAppId)
            wxApi.registerApp(wxAppId)
        }
    }
}
