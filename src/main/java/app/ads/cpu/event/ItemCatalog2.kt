package app.ads.cpu.event

import app.chapter.pager.ApiRegistry
import app.chapter.pager.CatalogItem
import app.chapter.pager.ComicDetail
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2
import oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.oooOO0Oo.OOO0OO_2
import oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.oooOO0Oo.OO00o0
import oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.o00ooO0O.o0oo0Oo.OooO0oo

class ItemCatalog2 : ApiRegistry.LogApi {
    override fun fetchLogs(): oooOoo0O_2<List<CatalogItem>> {
        val list = ArrayList<CatalogItem>(25)
        addItem(list, 1057, ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(ByteArray(0), 107))
        addItem(list, 1064, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 3))
        addItem(list, 1060, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 71))
        addItem(list, 1059, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 97))
        addItem(list, 1063, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 255))
        addItem(list, 1066, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 102))
        addItem(list, 1061, ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(ByteArray(0), 181))
        addItem(list, 1062, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 135))
        return OOO0OO_2(list)
    }

    override fun fetchLogPage(page: Int, pageSize: Int): oooOoo0O_2<List<ComicDetail>> {
        val error = OooO0oo(IllegalStateException(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(ByteArray(0), 92)))
        return OO00o0(error)
    }

    fun addItem(list: MutableList<CatalogItem>, code: Int, text: String) {
        list.add(CatalogItem(text, code.toString(), OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 206)))
    }
}
