/*
 * Serves a fixed catalog of eight entries and no page data. fetchLogs builds a new list on each
 * call and emits it once. Each entry pairs looked-up text with its numeric code as a string.
 * fetchLogPage always emits an IllegalStateException, whatever page or pageSize is.
 */
package app.ads.cpu.event

import source.FeedDataSource
import app.chapter.pager.CatalogItem
import app.chapter.pager.ComicDetail
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.functions.Functions

class ItemCatalog2 : FeedDataSource {
    override fun fetchLogs(): Observable<List<CatalogItem>> {
        // A capacity of 25 holds the eight entries added below without the list resizing.
        val list = ArrayList<CatalogItem>(25)
        addItem(list, 1057, ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(ByteArray(0), 107))
        addItem(list, 1064, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 3))
        addItem(list, 1060, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 71))
        addItem(list, 1059, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 97))
        addItem(list, 1063, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 255))
        addItem(list, 1066, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 102))
        addItem(list, 1061, ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(ByteArray(0), 181))
        addItem(list, 1062, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 135))
        return ObservableJust(list)
    }

    override fun fetchLogPage(page: Int, pageSize: Int): Observable<List<ComicDetail>> {
        // The exception is created once per call, and the supplier hands that same instance to
        // each subscriber.
        val error = Functions.justSupplier(IllegalStateException(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(ByteArray(0), 92)))
        return ObservableError(error)
    }

    fun addItem(list: MutableList<CatalogItem>, code: Int, text: String) {
        // Every entry gets the same looked-up string as its third argument.
        list.add(CatalogItem(text, code.toString(), OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 206)))
    }
}
