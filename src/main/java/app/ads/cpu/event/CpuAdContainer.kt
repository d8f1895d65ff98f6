/*
 * Adds an ItemCatalog-backed catalog to CpuAdFeedSource and passes the constructor arguments
 * through unchanged.
 */
package app.ads.cpu.event

import android.content.Context
import source.FeedDataSource

class CpuAdContainer(channelId: String, context: Context, slotId: String) : CpuAdFeedSource(channelId, context, slotId) {
    val catalog: FeedDataSource = ItemCatalog()
}
