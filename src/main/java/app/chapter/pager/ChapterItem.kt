/*
 * Adapts a ComicDetail to the ItemModel display fields, making each page URL an ImageItem child
 * and showing null text fields as empty strings.
 */
package app.chapter.pager

class ChapterItem(title: String, val detail: ComicDetail) : ItemModel(title) {

    /**
     * This list is built once, at construction, so updateDerivedValues must already have filled
     * pages or the children stay empty.
     */
    val items: List<ViewAction> = detail.pages?.map { ImageItem(it) } ?: emptyList()

    override val titleText: CharSequence
        get() = detail.folder
    override val header: CharSequence
        get() = detail.title
    override val summary: String
        get() = detail.displayName ?: ""
    override val subtitle: String
        get() = detail.url ?: ""
    override val body: CharSequence
        get() = detail.dateText
    override val footer: String
        get() = detail.category ?: ""
    override val children: List<ViewAction>
        get() = items

}
