/*
 * Handles a click on a gallery item by decoding a fixed value and writing it to the debug log. The
 * clicked view, the RecyclerView and the position are not used, so every item logs the same thing.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.net.util.DebugLog
import app.util.text.TextHelper as StringDecoder
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemClickListener : GalleryLayoutManager.OnItemClickListener {
    override fun onItemClicked(recyclerView: RecyclerView, itemView: View, position: Int) {
        val item = StringDecoder.decode(byteArrayOf(), 166)
        DebugLog.log(item)
    }
}
