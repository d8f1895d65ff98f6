package app.reader.module.news.provider

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import app.reader.module.news.model.FooterItem

/** A tap on the footer row (in no file; written from NewsSingleFragment): after a failed load the list may load more again. */
class FooterAction(val feedState: FooterItem?, val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (feedState?.loadState == XSwipeRefreshLayout.LoadState.ERROR) feedState.reset()
    }
}
