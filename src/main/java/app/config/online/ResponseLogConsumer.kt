/*
 * Rx consumer for a fetched AppConfig. It logs the params only when the config-consumer debug
 * switch is on, then stores the whole config in the key-value database and passes success to
 * TrackingHandler.
 */
package app.config.online

import app.base.kv.KvDatabase
import app.config.LogSwitch
import app.util.text.TextHelper as ByteTransform
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

val ResponseLogConsumer = object : Consumer<AppConfig> {

    override fun accept(value: AppConfig) {
        if (LogSwitch.netConfigConsumer.isDebugEnabled) {
            OnlineConfig.preferences().log(value.params.toString())
        }

        KvDatabase.instance().insert(ByteTransform.decode(byteArrayOf(), 236), value).subscribeBy(onSuccess = TrackingHandler)
    }
}
