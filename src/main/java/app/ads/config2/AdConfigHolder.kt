/*
 * Wraps an AdConfig and exposes its appId, substituting an empty string when that field holds
 * null.
 */
package app.ads.config2

class AdConfigHolder(
    val config: AdConfig
) {

    val appIdOrEmpty: String
        get() {
            return config.appId ?: ""
        }

}
