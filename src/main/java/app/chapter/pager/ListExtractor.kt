package app.chapter.pager

import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.OooO0oo

object ListExtractor : OooO0oo<ResultHolderData, List<ComicDetail>> {
    // Updates every item in place and hands back the same list; empty when there is none
    override fun apply(t: ResultHolderData): List<ComicDetail> =
        (t.data as ComicListData?)?.list?.onEach { item ->
            item.updateDerivedValues()
        } ?: emptyList()
}
