/*
 * Builds one Folder from the media returned by a MediaStoreHelper query, run with the app-wide
 * context taken from AppComponentHolder. Every returned track becomes a MediaItem2 that carries
 * that track, and the folder id becomes the sum of the track sizes. The Folder is filled inside
 * apply and goes to the consumer only when complete, while process does nothing and returns true.
 */
package app.files.scan.task

import app.base.AppComponentHolder
import app.feed.link.Folder
import app.feed.link.KeyValuePair
import app.feed.link.MediaItem2
import feed.source.FeedSource
import app.media.scan.MediaStoreHelper
import io.reactivex.rxjava3.functions.Consumer

class MediaStoreSource : FeedSource() {

    override fun loadItems(consumer: Consumer<Folder>): Boolean {
        consumer.accept(
            Folder(
                2,
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 79),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 143),
                null,
                pair = KeyValuePair(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 42),
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 10)
                )
            ).apply {
                // Reset before the loop because each item adds its size.
                id = 0
                items = ArrayList<MediaItem2>().apply {
                    // The query takes a string, 1 and Int.MAX_VALUE, and its results are added in
                    // the order they are returned.
                    MediaStoreHelper().queryMedia(
                        AppComponentHolder.baseAppComponent.context(),
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 229),
                        1,
                        Int.MAX_VALUE
                    )
                        .forEach {
                            // A null albumId becomes 0 and a null artist becomes an empty string,
                            // so MediaItem2 always gets non-null values.
                            add(
                                MediaItem2(
                                    position = 0,
                                    width = 1,
                                    name = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 133),
                                    subtitle = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 231),
                                    dateAdded = it.albumId ?: 0L,
                                    size = it.size,
                                    label = it.artist ?: "",
                                    track = it,
                                )
                            )
                            // Inside the list's apply, id resolves to the Folder's id; sizes of
                            // 100 and 250 leave it at 350.
                            id += it.size
                        }
                }
            }
        )

        return true
    }

    override fun process(folder: Folder): Boolean {
// no-op

        return true
    }
}
