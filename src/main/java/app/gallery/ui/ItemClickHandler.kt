/*
 * Handles a tap on an attachment row by copying its url and title onto the owning MediaViewer,
 * picking a media type, then calling loadMedia so the viewer shows it.
 */
package app.gallery.ui

import android.view.View
import app.gallery.base.adapter.AdapterBinder
import app.track.Attachment

internal class ItemClickHandler(private val owner: AdapterRefreshObserver<*>) : AdapterBinder.OnItemClickListener{
    override fun onItemClick(itemView: View, position: Int, item: Any?) {
        val attachment = item as Attachment
        owner.owner.apply {
            mediaUrl = attachment.url
            // The mime-type prefix test wins over isVideo; the three branches differ only in the
            // number passed to oO0O00O.
            mediaType = if (attachment.mimeType.startsWith(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 138))) {
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 9)
            } else if (attachment.isVideo()) {
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 93)
            } else {
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 126)
            }
            mediaTitle = attachment.title
            loadMedia()
        }
    }
}
