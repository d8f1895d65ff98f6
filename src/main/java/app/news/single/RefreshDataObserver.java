/*
 * Applies the result of a full refresh to the feed screen. It first stops the refresh spinner. On
 * failure it logs the code and message and shows the header container when nothing is loaded yet.
 * On success with data it promotes the first type-1 item to the top, closes presenters held by
 * current items, replaces the adapter's accumulated items with the placeholder-expanded list and
 * shows it with a NORMAL footer. Whatever the outcome, the share callback, if set, learns whether
 * the result succeeded.
 */
package app.news.single;

import android.view.View;
import androidx.lifecycle.Observer;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import app.navigation.HomeTab;
import app.share.model.ShareCallback;
import app.share.model.ShareData;
import ui.host.api.Presenter;
import app.logging.Logger;
import app.feed.link.Result2;
import app.sdk.pair.KeyValuePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.refresh.load.LoadStateOwner;
import app.refresh.load.footer.FooterLoadAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshDataObserver implements Observer {
    public final AppPrefs host;

    public RefreshDataObserver(AppPrefs host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(host, app.util.text.TextHelper.decode(new byte[]{}, 106));
        Result2 result = (Result2) obj;
        Intrinsics.checkNotNullExpressionValue(result, app.util.text.TextHelper.decode(new byte[]{}, 43));
        host.getBinding().swipeRefresh.setRefreshing(false);
        if (!result.isSuccess()) {
            Logger.log(HomeTab.INSTANCE, app.util.text.TextHelper.decode(new byte[]{}, 249), app.util.text.TextHelper.decode(new byte[]{}, 57) + result.getCode() + app.util.text.TextHelper.decode(new byte[]{}, 203) + result.getMessage());
            // The header container is revealed only when the list has nothing to show, so items
            // from an earlier load stay visible after a failed refresh.
            if (host.getAdapter().loadedItems.isEmpty()) {
                host.getBinding().header.container.setVisibility(View.VISIBLE);
            }
        } else {
            List<ShareData> data = (List<ShareData>) result.getData();
            if (data != null && !data.isEmpty()) {
                Objects.requireNonNull(host.getViewModel());
                Intrinsics.checkNotNullParameter(data, app.util.text.TextHelper.decode(new byte[]{}, 234));
                List<ShareData> items = CollectionsKt.toMutableList(data);
                // itemList is the same object as items, so the swap below also changes the list
                // later passed to addPlaceholders.
                ArrayList<ShareData> itemList = (ArrayList<ShareData>) items;
                // Move the first item of type 1 to the top of the list
                ShareData first = null;
                int firstIndex = 0;
                for (int i = 0; i < itemList.size(); i++) {
                    ShareData item = itemList.get(i);
                    if (item.getType() == 1) {
                        first = item;
                        firstIndex = i;
                        break;
                    }
                }
                // This is a swap, not a shift: for types [0, 0, 1, 0] the type-1 item at index 2
                // trades places with index 0, giving [1, 0, 0, 0] with the middle item unmoved.
                // Nothing changes when the first type-1 item is already at index 0 or when none
                // exists.
                if (first != null && firstIndex > 0) {
                    itemList.set(firstIndex, itemList.get(0));
                    itemList.set(0, first);
                }
                Logger.log(HomeTab.INSTANCE, app.util.text.TextHelper.decode(new byte[]{}, 45), app.util.text.TextHelper.decode(new byte[]{}, 122));
                // The adapter is attached lazily, on the first successful refresh that carries
                // data.
                if (host.getBinding().recyclerView.getAdapter() == null) {
                    host.getBinding().recyclerView.setAdapter(host.getAdapter());
                }
                // Presenters cached on KeyValuePair entries are closed before loadedItems is
                // cleared, since those entries are about to be dropped.
                Iterator<Object> it = host.getAdapter().loadedItems.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof KeyValuePair) {
                        Presenter presenter = ((KeyValuePair) next).cachedPresenter;
                        if (presenter != null) {
                            presenter.close();
                        }
                    }
                }
                FooterLoadAdapter adapter = host.getAdapter();
                // true marks a refresh, so the expanded list replaces what was loaded instead of
                // extending it.
                List<Object> addPlaceholders = host.getViewModel().addPlaceholders(true, items);
                adapter.loadedItems.clear();
                adapter.loadedItems.addAll(addPlaceholders);
                // Loaded items followed by the footer state
                ArrayList<Object> displayItems = new ArrayList<>();
                displayItems.addAll(adapter.loadedItems);
                XSwipeRefreshLayout.LoadState state = XSwipeRefreshLayout.LoadState.NORMAL;
                displayItems.add(state);
                adapter.setItems(displayItems);
                adapter.notifyDataSetChanged();
                // The load owner, when one is attached, is reset to NORMAL as well.
                LoadStateOwner loadStateView = adapter.getLoadOwner();
                if (loadStateView != null) {
                    loadStateView.setLoadState(state);
                }
            } else if (host.getAdapter().loadedItems.isEmpty()) {
                host.getBinding().header.container.setVisibility(View.VISIBLE);
            }
        }

        // This runs after both branches, so the callback also hears of failures and of successes
        // with no data.
        ShareCallback shareCallback = host.getShareHost().shareCallback;
        if (shareCallback != null) {
            shareCallback.onVisibilityChanged(result.isSuccess());
        }
    }

}
