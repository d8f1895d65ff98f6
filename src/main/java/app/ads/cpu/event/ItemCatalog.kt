/*
 * Serves a fixed in-memory catalog and a paged detail feed that always fails. fetchLogs fills a
 * list through the addItem extension, each entry pairing a numeric code with a decoded label, and
 * wraps it in an Observable that emits that single list and then completes. fetchLogPage ignores
 * page and limit and returns an Observable that signals an IllegalStateException to every
 * subscriber.
 */
package app.ads.cpu.event

import source.FeedDataSource
import app.chapter.pager.CatalogItem
import app.chapter.pager.ComicDetail
import app.util.text.TextHelper as DecoderHelper
import app.util.text.TextHelper as StringDecoder
import java.util.ArrayList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.functions.Functions

class ItemCatalog : FeedDataSource {

    override fun fetchLogs(): Observable<List<CatalogItem>> {
        // The capacity of 25 only presizes the backing array. The list ends up with the twelve
        // entries added below, kept in call order rather than sorted by code.
        val mockItems = ArrayList<CatalogItem>(25)

        // Labels come from two aliases of the same TextHelper, using StringDecryptor or decode
        // with a key byte for each entry, and addItem turns each code into the item's id string.
        mockItems.addItem(
            1022,
            StringDecoder.StringDecryptor(
                byteArrayOf(),
                0xec,
            ),
        )
        mockItems.addItem(
            1081,
            DecoderHelper.decode(
                byteArrayOf(),
                0xec,
            ),
        )
        mockItems.addItem(
            1043,
            StringDecoder.StringDecryptor(
                byteArrayOf(),
                0x7c,
            ),
        )

        mockItems.addItem(
            1025,
            DecoderHelper.decode(
                byteArrayOf(),
                0x95,
            ),
        )
        mockItems.addItem(
            1042,
            StringDecoder.StringDecryptor(
                byteArrayOf(),
                0xac,
            ),
        )
        mockItems.addItem(
            1080,
            DecoderHelper.decode(
                byteArrayOf(),
                0xe1,
            ),
        )

        mockItems.addItem(
            1035,
            DecoderHelper.decode(
                byteArrayOf(),
                0x6c,
            ),
        )
        mockItems.addItem(
            1007,
            StringDecoder.StringDecryptor(
                byteArrayOf(),
                0x26,
            ),
        )
        mockItems.addItem(
            1012,
            StringDecoder.StringDecryptor(
                byteArrayOf(),
                0x54,
            ),
        )

        mockItems.addItem(
            1034,
            DecoderHelper.decode(
                byteArrayOf(),
                0xa9,
            ),
        )
        mockItems.addItem(
            1006,
            DecoderHelper.decode(
                byteArrayOf(),
                0x14,
            ),
        )

        mockItems.addItem(
            1068,
            StringDecoder.StringDecryptor(
                byteArrayOf(),
                0x40,
            ),
        )

        // Emits this one list on subscribe, then completes.
        return ObservableJust(mockItems)
    }

    /**
     * Functions.justSupplier hands the same exception instance to each subscriber instead of
     * creating a new one per subscription.
     */
    override fun fetchLogPage(
        page: Int,
        limit: Int,
    ): Observable<List<ComicDetail>> {
        // 始终返回携带 IllegalStateException 的错误结果
        return ObservableError(
            Functions.justSupplier(
                IllegalStateException(
                    DecoderHelper.decode(
                        byteArrayOf(),
                        0x84,
                    ),
                ),
            ),
        )
    }

    // 以编号作为 id 添加一条目录项
    fun MutableList<CatalogItem>.addItem(code: Int, msg: String) {
        // The third constructor argument is decoded with a fixed key, so it is the same for every
        // item, and only the label and id differ from call to call.
        add(CatalogItem(msg, code.toString(), DecoderHelper.decode(byteArrayOf(), 0x17)))
    }
}
