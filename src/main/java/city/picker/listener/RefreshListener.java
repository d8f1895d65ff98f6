/*
 * On a swipe-to-refresh gesture, re-enables load-more and marks the RefreshRecyclerView as
 * refreshing before calling refreshCallback.onRefresh. While refreshing stays set,
 * RecyclerScrollListener will not start a load-more.
 */
package city.picker.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshRecyclerView recyclerView;

    public RefreshListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override public void onRefresh() {
        recyclerView.loadMoreEnabled = true;
        recyclerView.refreshing = true;
        if (recyclerView.refreshCallback != null) {
            recyclerView.refreshCallback.onRefresh();
        }
    }
}
