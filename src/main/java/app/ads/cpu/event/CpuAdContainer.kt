package app.ads.cpu.event

import android.content.Context
import app.chapter.pager.ApiRegistry

class CpuAdContainer(channelId: String, context: Context, slotId: String) : CpuAdFeedSource(channelId, context, slotId) {
    val catalog: ApiRegistry.LogApi = ItemCatalog()
}
