/*
 * Supplies a GateTask with the limiter parts it asks for: a shared RateLimiter store, shared
 * settings, and a string logger whose tag is decoded when the logger is created.
 */
package ads.timeout.guard

import app.ads.dialog.RateLimiter
import sdk.ads.core.pipe.loader.task.GateTask
import sdk.base.common.kit.diag.log.Logs
import sdk.text.codec.bytes.strings.StringDecoder2

class ComponentFactory(target: Any) : GateTask(target) {

    override fun createStore(): RateLimiter.Store {
        return Limiters.SharedStore()
    }

    override fun createSettings(): RateLimiter.Settings {
        return Limiters.SharedSettings()
    }

    override fun createLogger(): Logs.StringLogger {
        return Logs.create(StringDecoder2.decode(byteArrayOf(), 209))
    }
}
