/*
 * On tap, passes the item's label to the outer adapter's clickCallback, if that callback is set.
 */
package app.cleanup.adapter

import android.view.View
import app.feed.link.MediaItem2

class MenuItemClickListener(
    private val owner: CleanupDocumentAdapter.DocumentViewHolder,
    private val item: MediaItem2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The label must be non-null whenever a callback exists, or !! throws.
        owner.getOuterAdapter().clickCallback?.invoke(item.label!!)
    }
}
