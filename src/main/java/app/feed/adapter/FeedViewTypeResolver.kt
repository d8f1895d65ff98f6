package app.feed.adapter

import kotlin.reflect.KClass
import app.base.core.common.data.prefs.SpUtils as SettingsStore
import app.chapter.pager.ItemModel

class FeedViewTypeResolver {

    fun resolveViewHolderClass(item: ItemModel): KClass<*> {
        if (item.children.size > 1) {
            return MultiImageAdapter::class
        }
        // The setting key is XOR-chained: undo the chain from the end, then unmask the first byte
        val bytes = byteArrayOf()
        return if (!SettingsStore.getBoolean(app.util.text.TextHelper.decode(bytes, 180), false)) {
            FeedItemAdapter::class
        } else {
            NewFeedImageAdapter::class
        }
    }
}
