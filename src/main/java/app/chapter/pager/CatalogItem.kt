package app.chapter.pager

/** One channel of the chapter pager's catalog (ItemCatalog: name, channel id, a third hidden value); a tab. */
class CatalogItem(val name: String, val id: String, val type: String) {
    /** The tab's text (TabListConsumer). */
    val title: String get() = name

    /** Whether the tab is shown (TabListConsumer keeps only these); every catalog entry is. */
    var isVisible: Boolean = true
}
