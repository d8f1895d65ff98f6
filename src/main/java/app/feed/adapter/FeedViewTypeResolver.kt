package app.feed.adapter

import kotlin.reflect.KClass
import app.core.base.lib.data.prefs.SettingsStore
import app.chapter.pager.ItemModel

class FeedViewTypeResolver {

    fun resolveViewHolderClass(item: ItemModel): KClass<*> {
        if (item.children.size > 1) {
            return MultiImageAdapter::class
        }
        // The setting key is XOR-chained: undo the chain from the end, then unmask the first byte
        val bytes = byteArrayOf()
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (180 xor bytes[0].toInt()).toByte()
        return if (!SettingsStore.getBoolean(String(bytes, Charsets.UTF_8), false)) {
            FeedItemAdapter::class
        } else {
            NewFeedImageAdapter::class
        }
    }
}
