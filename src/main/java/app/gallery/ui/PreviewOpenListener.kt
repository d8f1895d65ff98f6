/*
 * Opens a video dialog for the tapped position. The dialog plays the path of the preview list
 * entry at that position, and a decoded value is passed as the dialog tag.
 */
package app.gallery.ui

import android.view.View
import app.data.entity.GalleryItem
import app.gallery.dialog.VideoDialogFragment
import app.mvvm.listener.OnItemClickListener
import app.util.text.TextHelper as StringDecoder
import gallery.preview.PreviewActivity

class PreviewOpenListener(private val activity: PreviewActivity) : OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, o: Any) {
        val item = o as GalleryItem
        VideoDialogFragment(
            activity.previewList.get(position).path!!
        ).showDialog(
            activity.supportFragmentManager,  StringDecoder.decode(byteArrayOf(), 119)
        )
    }
}
