package com.tz.gg.kits.deeplink

/** The ad positions a deep link may name (its second path segment); no file names any, so there are none. */
enum class DeepLinkAd(val position: String)
