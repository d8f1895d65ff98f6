package app.reader.module.news.model

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

/** The load-more footer row of the single news list (in no file; written from NewsSingleFragment): its load state, reset on refresh. */
class FooterItem {
    var loadState = XSwipeRefreshLayout.LoadState.NORMAL

    fun reset() {
        loadState = XSwipeRefreshLayout.LoadState.NORMAL
    }
}
