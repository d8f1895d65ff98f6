package app.ads.cpu.event

import app.chapter.pager.ApiRegistry
import app.chapter.pager.CatalogItem
import app.chapter.pager.ComicDetail
import app.util.text.TextHelper as DecoderHelper
import app.util.text.TextHelper as StringDecoder
import java.util.ArrayList
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2
import oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.oooOO0Oo.OO00o0
import oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.oooOO0Oo.OOO0OO_2
import oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.o00ooO0O.o0oo0Oo.OooO0oo

class ItemCatalog : ApiRegistry.LogApi {

    override fun fetchLogs(): oooOoo0O_2<List<CatalogItem>> {
        val mockItems = ArrayList<CatalogItem>(25)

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

        return OOO0OO_2(mockItems)
    }

    override fun fetchLogPage(
        page: Int,
        limit: Int,
    ): oooOoo0O_2<List<ComicDetail>> {
        // 始终返回携带 IllegalStateException 的错误结果
        return OO00o0(
            OooO0oo(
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
        add(CatalogItem(msg, code.toString(), DecoderHelper.decode(byteArrayOf(), 0x17)))
    }
}
