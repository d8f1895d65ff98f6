/*
 * Builds its children in code: a vertical RecyclerView inside a SwipeRefreshLayout inside this
 * frame. A pull goes through RefreshListener and scrolling through RecyclerScrollListener. Both
 * are given this view, so they can read and set the loading flags and reach refreshCallback. The
 * adapter is set and read as a SimpleBaseAdapter.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import city.picker.listener.RecyclerScrollListener;
import city.picker.listener.RefreshListener;

/** A RecyclerView inside a SwipeRefreshLayout: pull to refresh, load more when scrolled to rest. */
public class RefreshRecyclerView extends FrameLayout {
    public interface RefreshCallback {
        void onRefresh();

        void onLoadMore();
    }

    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public View footerView;
    public RefreshCallback refreshCallback;
    public boolean loadingMore;
    public boolean refreshing;
    /**
     * Load more stays on unless a caller turns it off; loadingMore and refreshing start false.
     */
    public boolean loadMoreEnabled = true;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView);
        addView(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
    }

    public void setAdapter(SimpleBaseAdapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public SimpleBaseAdapter<?> getAdapter() {
        // If another adapter type was set on recyclerView directly, the cast throws
        // ClassCastException. With no adapter it returns null.
        return (SimpleBaseAdapter<?>) recyclerView.getAdapter();
    }
}
