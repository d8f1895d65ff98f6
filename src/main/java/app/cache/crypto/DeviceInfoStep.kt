package app.cache.crypto

import app.adapt.option.AdaptOptions
import app.request.RequestOptions

/**
 * Written from its two implementers (ResourceDownloader: start with a Callback; DeviceInfoEncryptor:
 * encryptDeviceInfo with a Context). Nothing in the build runs a step; each implementer overrides its one method.
 */
interface DeviceInfoStep {
    fun start(cb: Callback) {}

    @Throws(Exception::class)
    fun encryptDeviceInfo(context: Context) {}

    interface Callback {
        val options: AdaptOptions
        fun onFinished(options: AdaptOptions)
    }

    interface Context {
        val options: RequestOptions
        fun proceed(options: RequestOptions)
    }
}
