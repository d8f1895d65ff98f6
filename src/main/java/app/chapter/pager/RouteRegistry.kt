package app.chapter.pager

import app.ads.config2.AdConfig
import feed.AdConfigDefaults

/** The route SessionOptionsBuilder falls back to without route options. */
object RouteRegistry {
    val defaultRoute: AdConfig get() = AdConfigDefaults.DEFAULT
}
