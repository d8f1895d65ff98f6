package app.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.sdk.common.util.log.AccountRepository
import app.android.MetaDataReader
import app.util.crypto.text.strings.StringCipher
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import support.strings.StringDecoder

/**
 * 用于微信SDK注册的广播接收器
 */
class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = AccountRepository.getLogger(WxRegisterReceiver::class.java.simpleName)
        logger.info(StringDecoder.StringDecryptor(byteArrayOf(), 36))
        context?.let {
            val applicationContext = context.applicationContext
            val wxAppId = MetaDataReader.getMetaData(
                applicationContext,
                StringCipher.decode(byteArrayOf(), 218), ""
            )
            val wxApi = WXAPIFactory.createWXAPI(context, wxAppId)
            wxApi.registerApp(wxAppId)
        }
    }
}
