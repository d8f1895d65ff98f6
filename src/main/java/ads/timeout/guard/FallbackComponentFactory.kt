/*
 * A GateTask factory that pairs a fallback RateLimiter store with the second shared settings
 * object. FragmentAdLoader builds one around each page when it creates that page's fragment.
 */
package ads.timeout.guard

import protect.strings.StringDecryptor
import app.ads.dialog.RateLimiter
import sdk.ads.core.pipe.loader.task.GateTask
import sdk.base.common.kit.diag.log.Logs

class FallbackComponentFactory(target: Any) : GateTask(target) {

    override fun createStore(): RateLimiter.Store {
        return Limiters.FallbackStore()
    }

    override fun createSettings(): RateLimiter.Settings {
        return Limiters.SharedSettings2()
    }

    override fun createLogger(): Logs.StringLogger {
        return Logs.create(StringDecryptor.decrypt(byteArrayOf(), 157))
    }
}
