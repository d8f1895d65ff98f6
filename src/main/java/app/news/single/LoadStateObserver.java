/*
 * Handles a further page of feed results delivered as a Result2. An empty or null page sets the
 * swipe layout's footer state to NO_MORE. A non-empty page is expanded by the view model's
 * addPlaceholders, appended to the adapter's accumulated items and redisplayed with a NORMAL
 * footer entry at the end.
 */
package app.news.single;

import androidx.lifecycle.Observer;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import app.navigation.HomeTab;
import app.share.model.ShareData;
import app.logging.Logger;
import app.feed.link.Result2;

import java.util.ArrayList;
import java.util.List;

import app.refresh.load.footer.FooterLoadAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStateObserver implements Observer {
    public final AppPrefs host;

    public LoadStateObserver(AppPrefs host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(host, app.util.text.TextHelper.decode(new byte[]{}, 234));

        List<ShareData> data = (List<ShareData>) ((Result2) obj).getData();
        Logger.log(HomeTab.INSTANCE, app.util.text.TextHelper.decode(new byte[]{}, 155), app.util.text.TextHelper.decode(new byte[]{}, 39));

        // No ShareData to add means the list is exhausted, and loadedItems is left untouched.
        if (data == null || data.isEmpty()) {
            host.getBinding().swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            XSwipeRefreshLayout.LoadState state = XSwipeRefreshLayout.LoadState.NORMAL;
            host.getBinding().swipeRefresh.setLoadState(state);
            FooterLoadAdapter adapter = host.getAdapter();
            // false marks an appended page, unlike the true passed for a refresh, and the result
            // extends loadedItems rather than replacing it.
            List<Object> newItems = host.getViewModel().addPlaceholders(false, data);
            adapter.loadedItems.addAll(newItems);
            // Loaded items followed by the footer state
            ArrayList<Object> displayItems = new ArrayList<>();
            displayItems.addAll(adapter.loadedItems);
            displayItems.add(state);
            adapter.setItems(displayItems);
            adapter.notifyDataSetChanged();
        }
    }

}
