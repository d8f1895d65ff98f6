package feed.source

import app.feed.link.Folder
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.ooO0o0oO_2

abstract class FeedSource {
    abstract fun loadItems(consumer: ooO0o0oO_2<Folder>): Boolean
    abstract fun process(folder: Folder): Boolean
}
