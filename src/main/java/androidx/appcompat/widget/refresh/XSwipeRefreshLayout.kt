package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.refresh.load.LoadStateOwner

/**
 * The project's pull-to-refresh layout (in no file of the first commit; written from its callers): a
 * SwipeRefreshLayout that also holds the list's load-more state, which the footer row shows
 * (FooterLoadAdapter: ordinal 2 no more, 3 load again, else loading), and calls its load listener
 * when the list is scrolled to its end.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs), LoadStateOwner {

    enum class LoadState { NORMAL, LOADING, NO_MORE, ERROR }

    override var loadState: LoadState = LoadState.NORMAL

    private var loadListener: (() -> Unit)? = null

    fun setOnLoadListener(listener: () -> Unit) {
        loadListener = listener
    }

    override fun onLoadScrolled(parentView: View, dx: Int, dy: Int) {
        if (dy > 0 && loadState == LoadState.NORMAL && !parentView.canScrollVertically(1)) {
            loadState = LoadState.LOADING
            loadListener?.invoke()
        }
    }
}
