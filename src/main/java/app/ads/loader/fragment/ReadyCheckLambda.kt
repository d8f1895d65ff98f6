/*
 * Asks the module whether the key is ready and logs the answer. Only when it is ready does it
 * build info for that key and dispatch it through the detector.
 */
package app.ads.loader.fragment

import app.module.registry.Module
import app.common.text.codec.StringDecoder

class ReadyCheckLambda(
    private val consumer: RiskDetector,
    private val loader: Module,
    private val key: String
) {
    /**
     * 检查就绪
     */
    suspend fun run() {
        val ready = loader.isReady(key)
        consumer.logger.dispatch(StringDecoder.decode(byteArrayOf(), 138) + ready)
        if (ready) {
            val info = consumer.createInfo(key)
            consumer.dispatch(info)
        }
    }
}
