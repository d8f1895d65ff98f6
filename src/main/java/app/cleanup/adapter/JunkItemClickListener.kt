/*
 * Toggles one MediaItem2 in the shared SelectionManager on tap, then has the owner's outer adapter
 * redraw that row so the change shows.
 */
package app.cleanup.adapter

import android.view.View
import app.clean.selection.SelectionManager
import app.feed.link.MediaItem2

class JunkItemClickListener(
    private val owner: CleanupDocumentAdapter.DocumentViewHolder,
    private val item: MediaItem2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectionManager.instance.toggleItem(item)
        owner.getOuterAdapter().adapter.notifyItemChanged(owner.layoutPosition)
    }
}
