/*
 * Contract for sources: loadItems delivers Folders to a consumer, and process handles one Folder.
 */
package feed.source

import app.feed.link.Folder
import io.reactivex.rxjava3.functions.Consumer

abstract class FeedSource {
    abstract fun loadItems(consumer: Consumer<Folder>): Boolean
    abstract fun process(folder: Folder): Boolean
}
