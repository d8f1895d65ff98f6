package app.chapter.pager

/** A row of the pager's channel feed page (NewsFeedListFragment); members as its rows (ChapterItem, CpuAdItem) and readers (app/feed/adapter, ClickHandler) use them. */
abstract class ItemModel(val title: String) {
    /** The row's kind (FeedViewModel.ItemMapper gives each kind its own constant here), the row-type pick of RouteDispatcher. */
    val type: String get() = title
    open val header: CharSequence get() = ""
    open val summary: String get() = ""
    open val subtitle: String get() = ""
    open val titleText: CharSequence get() = ""
    open val body: CharSequence get() = ""
    open val footer: String get() = ""
    open val children: List<ViewAction> get() = emptyList()
    open fun onBind(view: Any?) {}
}
