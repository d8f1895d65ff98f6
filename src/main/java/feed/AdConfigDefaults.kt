package feed

import app.ads.config2.AdConfig

/** The chapter pager's config until SessionOptionsBuilder sets its route's. */
object AdConfigDefaults {
    @JvmField
    val DEFAULT = AdConfig()
}
