package app.lifecycle.callbacks

import OooOoo.oo0o00Oo.oo0oOOO_2
import app.feed.link.Result2
import app.navigation.FragmentRegistry
import app.share.model.LinkTarget
import app.navigation.FragmentProviderImpl
import app.core.debug.log.DebugLog
import app.net.util.AppProxy
import app.config.online.AppConfig
import app.text.codec.bytes.decode.StringDecoder2
import common.strings.StringDecryptor
import app.refresh.fontscale.FontScaleManager

class ResultObserver<T>(
    val target: SessionGuard) 
    : oo0oOOO_2<Any?> {
    
    override fun onChanged(t: Any?) {
        val configNullable: AppConfig? = t as AppConfig?
        val linkTarget: LinkTarget? = if (configNullable == null) {
            DebugLog.logInfo(StringDecryptor.decrypt(byteArrayOf(), 176), StringDecryptor.decrypt(byteArrayOf(), 0))
            null
        } else {
            
            val msgCfg = configNullable.msgCfg
            if (msgCfg != null) {
                val linkTarget = LinkTarget(
                    msgCfg.sdkType,
                    msgCfg.appId
                )

                val registry = FragmentRegistry.getInstance()
                registry.ready = msgCfg.isUseNewsAd
                registry.retryCount = msgCfg.newsFirstAdValue
                registry.maxRetries = msgCfg.newsAdIntervalValue

                // Unknown font values fall back to the middle level
                val fontScale = when (msgCfg.newsFontValue) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> 1
                }
                val fontScaleManager = FontScaleManager.getInstance()
                val scale = fontScaleManager.scaleForLevel(fontScale)
                fontScaleManager.currentScale.o000o0O(scale)
                
                linkTarget
            } else {
                DebugLog.logInfo(StringDecryptor.decrypt(byteArrayOf(), 250), StringDecoder2.decode(byteArrayOf(), 163))
                null
            }
        }
        
        // Falls back to an empty target when no message config is available
        val dvInfo = linkTarget ?: LinkTarget(StringDecoder2.decode(byteArrayOf(), 141), "")
        DebugLog.logInfo(StringDecryptor.decrypt(byteArrayOf(), 242), StringDecryptor.decrypt(byteArrayOf(), 136) + dvInfo.label + " " + dvInfo.detectType())

        val proxy = AppProxy.instance
        dvInfo.tag = proxy.sessionId
        dvInfo.path = proxy.appVersion
        dvInfo.query = proxy.channel
        dvInfo.host = proxy.appToken
        dvInfo.fragment = proxy.appId

        FragmentRegistry.getInstance().listeners.o000o0O(
            Result2(0, StringDecoder2.decode(byteArrayOf(), 250), dvInfo)
        )

        val frProvider = FragmentProviderImpl.getInstance()
        frProvider.observeReady(BooleanToastConsumer)
    }
}
