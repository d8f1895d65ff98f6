/*
 * When an attachment is picked, removes the stored value keyed by a decoded prefix plus the item's
 * url, then closes the dialog. The click is passed on to the dialog's own listener only if the
 * item has a non-empty path, and only after the dialog is dismissed.
 */
package app.gallery.dialog

import android.view.View
import app.track.Attachment
import app.mvvm.listener.OnItemClickListener
import app.storage.PrefsWriter
import app.util.text.TextHelper

class PreviewItemClickHandler(val owner: GalleryDialogHost) : OnItemClickListener<Attachment> {
    override fun onItemClick(view: View, position: Int, item: Attachment) {
        PrefsWriter.instance.removeValue(TextHelper.concatDecoded(byteArrayOf(), 95, StringBuilder(), item.url))
        owner.dialog.dismiss()
        if (item.path.isNotEmpty()) {
            owner.dialog.itemClickListener?.onItemClick(view, position, item)
        }
    }
}
