/*
 * Starts a load-more when scrolling stops. On each transition to the idle state, it calls the
 * RefreshRecyclerView's refreshCallback.onLoadMore if a footer and adapter exist, the adapter
 * reports hasMore, load-more is enabled, and neither a load-more nor a refresh is running.
 */
package city.picker.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {


    /**
     * This is the wrapper view whose flags are checked, not the RecyclerView parameter passed to
     * the callbacks.
     */
    public final RefreshRecyclerView recyclerView;

    public RecyclerScrollListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        boolean canLoadMore = false;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Dragging and settling states leave canLoadMore false. The check runs on every
                // idle transition, whatever the scroll position.
                canLoadMore = this.recyclerView.footerView != null && this.recyclerView.getAdapter() != null && this.recyclerView.getAdapter().hasMore;
                if (this.recyclerView.refreshCallback != null && canLoadMore && !this.recyclerView.loadingMore && !this.recyclerView.refreshing && this.recyclerView.loadMoreEnabled) {
                    this.recyclerView.refreshCallback.onLoadMore();
                }
                break;
        }
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }
}
