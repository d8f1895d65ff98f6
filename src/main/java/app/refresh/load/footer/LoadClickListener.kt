package app.refresh.load.footer

import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

/** A tap on the footer row (in no file of the first commit; written from FooterLoadAdapter): after a failed load ("load again") the list may load more again. */
class LoadClickListener(private val adapter: FooterLoadAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        val owner = adapter.loadOwner ?: return
        if (owner.loadState == XSwipeRefreshLayout.LoadState.ERROR) {
            owner.loadState = XSwipeRefreshLayout.LoadState.NORMAL
            adapter.notifyItemChanged(adapter.itemCount - 1)
        }
    }
}
