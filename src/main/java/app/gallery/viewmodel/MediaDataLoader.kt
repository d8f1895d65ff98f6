/*
 * Holds the parameters of one media query, and on load() passes them unchanged to the view model's
 * repository.
 */
package app.gallery.viewmodel

import android.content.Context

class MediaDataLoader(
    private val store: GalleryViewModel,
    private val context: Context,
    private val folderPath: String,
    private val mediaType: Int,
    private val limit: Int,
    private val sortOrder: String
) {
    suspend fun load() {
        // The result of getMediaData is not kept here.
        store.repository.getMediaData(context, folderPath, mediaType, limit, sortOrder)
    }
}
