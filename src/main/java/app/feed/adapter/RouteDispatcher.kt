/*
 * Maps a feed item to the adapter class that renders it by matching the item's type string against
 * decoded constants, and defers any other type to the delegate resolver.
 */
package app.feed.adapter

import app.chapter.pager.ItemModel as FeedItem
import app.util.text.TextHelper as DecoderHelper
import app.util.text.TextHelper as StringDecoder
import kotlin.jvm.functions.Function2

class RouteDispatcher(
    @JvmField val delegate: FeedViewTypeResolver,
) : Function2<Int, FeedItem, Any> {

    // 按条目类型分发到对应的适配器类，其余类型交给 delegate 解析
    override fun invoke(index: Int, item: FeedItem): Any {
        val itemType = item.type
        // Branches are checked top to bottom with equals, so the first matching constant wins. The
        // fourth branch and else both go to the delegate, so the result is a KClass or whatever
        // the delegate returns.
        return when (itemType) {
            StringDecoder.StringDecryptor(
                byteArrayOf(),
                0x2b,
            ) -> {
                FeedAdapter::class
            }

            DecoderHelper.decode(
                byteArrayOf(),
                0x8c,
            ) -> {
                NewFeedImageAdapter::class
            }

            StringDecoder.StringDecryptor(
                byteArrayOf(), 0x89,
            ) -> {
                FeedAdAdapter::class
            }

            DecoderHelper.decode(
                byteArrayOf(),
                0xc7,
            ) -> {
                delegate.resolveViewHolderClass(item)
            }

            // 默认兜底
            else -> {
                delegate.resolveViewHolderClass(item)
            }
        }
    }
}
