/*
 * Hands bucket loading, with the given context, to the view model's repository.
 */
package app.gallery.viewmodel

import android.content.Context

suspend fun getBuckets(viewModel: GalleryViewModel, context: Context) {
    viewModel.repository.getBuckets(context)
}
