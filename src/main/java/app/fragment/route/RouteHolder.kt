/*
 * Pairs a content loader with an optional fallback tab entry.
 */
package app.fragment.route

import app.ads.config2.TabConfigs
import app.base.ContentLoader

class RouteHolder(
    val loader: ContentLoader,
    val fallback: TabConfigs.TabEntry?,
)
