/*
 * On a click, opens the preview's bottom sheet with a decoded string and two callbacks. One
 * removes the current preview item from ItemStore, and the other invokes NullResultLambda.
 */
package app.gallery.ui

import android.view.View
import app.job.queue.ItemStore
import app.util.text.TextHelper as ByteDecoder
import gallery.preview.PreviewActivity

class ShowDetailClickListener(
    val viewer: PreviewActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {

        PreviewActivity.showBottomSheet(
            viewer,
            ByteDecoder.decode(byteArrayOf(), 74),
            {
                // currentIndex is read when this callback runs, not when the sheet opens.
                val currentItem = viewer.previewList[viewer.currentIndex]
                ItemStore.getInstance().removeItem(currentItem)
            },
            { NullResultLambda() }
        )
    }
}
