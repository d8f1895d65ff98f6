/*
 * Applies each observed AppConfig to shared singletons and publishes a link target. When a message
 * config is present, it sets the FragmentRegistry ad fields and the font scale, then builds a
 * LinkTarget from it. Otherwise it logs and uses a fallback target. The target is stamped with
 * session and app details from AppProxy and posted to the FragmentRegistry listeners.
 * FragmentProviderImpl is then asked to report readiness to BooleanToastConsumer.
 */
package app.lifecycle.callbacks

import androidx.lifecycle.Observer
import app.feed.link.Result2
import app.navigation.FragmentRegistry
import app.share.model.LinkTarget
import app.navigation.FragmentProviderImpl
import app.crash.DebugLog
import app.net.util.AppProxy
import app.config.online.AppConfig
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecryptor
import app.refresh.fontscale.FontScaleManager

class ResultObserver<T>(
    val target: SessionGuard) 
    : Observer<Any?> {
    
    override fun onChanged(t: Any?) {
        // The cast accepts null but throws if the observed value is of any other type.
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
                registry.isReady = msgCfg.isUseNewsAd()
                registry.retryCount = msgCfg.getNewsFirstAdValue()
                registry.maxRetries = msgCfg.getNewsAdIntervalValue()

                // Unknown font values fall back to the middle level
                val fontScale = when (msgCfg.getNewsFontValue()) {
                    // For example, a font value of 7 lands in else and yields level 1, while 0, 1
                    // and 2 pass through unchanged.
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> 1
                }
                val fontScaleManager = FontScaleManager.getInstance()
                val scale = fontScaleManager.scaleForLevel(fontScale)
                fontScaleManager.scale.postValue(scale)
                
                linkTarget
            } else {
                DebugLog.logInfo(StringDecryptor.decrypt(byteArrayOf(), 250), StringDecoder2.decode(byteArrayOf(), 163))
                null
            }
        }
        
        // Falls back to an empty target when no message config is available
        val dvInfo = linkTarget ?: LinkTarget(StringDecoder2.decode(byteArrayOf(), 141), "")
        DebugLog.logInfo(StringDecryptor.decrypt(byteArrayOf(), 242), StringDecryptor.decrypt(byteArrayOf(), 136) + dvInfo.label + " " + dvInfo.detectType())

        val proxy = AppProxy
        // These five fields are overwritten on every call, so even the fallback target carries
        // AppProxy's current session id, version, channel, token and app id.
        dvInfo.tag = proxy.getSessionId()
        dvInfo.path = proxy.appVersion
        dvInfo.query = proxy.getChannel()
        dvInfo.host = proxy.getAppToken()
        dvInfo.fragment = proxy.getAppId()

        FragmentRegistry.getInstance().listeners.postValue(
            Result2(0, StringDecoder2.decode(byteArrayOf(), 250), dvInfo)
        )

        val frProvider = FragmentProviderImpl.getInstance()
        // Runs on every change after the registry post, so BooleanToastConsumer is handed to
        // observeReady once per observed config.
        frProvider.observeReady(BooleanToastConsumer)
    }
}
