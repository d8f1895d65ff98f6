package app.news.single;

import OooOoo.oo0o00Oo.oo0oOOO_2;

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
import ooOoo0Oo.OooO0oo.ooO0o0oO_2;
import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;

public final class RefreshDataObserver implements oo0oOOO_2 {
    public final AppPrefs host;

    public RefreshDataObserver(AppPrefs host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        AppPrefs.BaseViewHolder2 companion = AppPrefs.Companion;
        OooO0oo.ooO0o0oO(host, app.util.text.TextHelper.decode(new byte[]{}, 106));
        Result2 result = (Result2) obj;
        OooO0oo.oooOO0Oo(result, app.util.text.TextHelper.decode(new byte[]{}, 43));
        host.getBinding().swipeRefresh.setRefreshing(false);
        if (!result.isSuccess()) {
            Logger.log(HomeTab.INSTANCE, app.util.text.TextHelper.decode(new byte[]{}, 249), app.util.text.TextHelper.decode(new byte[]{}, 57) + result.code + app.util.text.TextHelper.decode(new byte[]{}, 203) + result.message, null, 4, null);
            if (host.getAdapter().items.isEmpty()) {
                host.getBinding().header.emptyView.setVisibility(0);
            }
        } else {
            List<ShareData> data = (List<ShareData>) result.data;
            if (data != null && !data.isEmpty()) {
                Objects.requireNonNull(host.getViewModel());
                OooO0oo.ooO0o0oO(data, app.util.text.TextHelper.decode(new byte[]{}, 234));
                List<ShareData> items = ooO0o0oO_2.o0oOoo0O(data);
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
                if (first != null && firstIndex > 0) {
                    itemList.set(firstIndex, itemList.get(0));
                    itemList.set(0, first);
                }
                Logger.log(HomeTab.INSTANCE, app.util.text.TextHelper.decode(new byte[]{}, 45), app.util.text.TextHelper.decode(new byte[]{}, 122), null, 4, null);
                if (host.getBinding().recyclerView.getAdapter() == null) {
                    host.getBinding().recyclerView.setAdapter(host.getAdapter());
                }
                Iterator<Object> it = host.getAdapter().items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof KeyValuePair) {
                        Presenter presenter = ((KeyValuePair) next).value;
                        if (presenter != null) {
                            presenter.close();
                        }
                    }
                }
                FooterLoadAdapter adapter = host.getAdapter();
                List<Object> addPlaceholders = host.getViewModel().addPlaceholders(true, items);
                adapter.items.clear();
                adapter.items.addAll(addPlaceholders);
                // Loaded items followed by the footer state
                ArrayList<Object> displayItems = new ArrayList<>();
                displayItems.addAll(adapter.items);
                XSwipeRefreshLayout.LoadState state = XSwipeRefreshLayout.LoadState.NORMAL;
                displayItems.add(state);
                adapter.setDisplayItems(displayItems);
                adapter.notifyDataSetChanged();
                LoadStateOwner loadStateView = adapter.loadStateView;
                if (loadStateView != null) {
                    loadStateView.setLoadState(state);
                }
            } else if (host.getAdapter().items.isEmpty()) {
                host.getBinding().header.emptyView.setVisibility(0);
            }
        }

        ShareCallback shareCallback = host.getShareHost().shareCallback;
        if (shareCallback != null) {
            shareCallback.onVisibilityChanged(result.isSuccess());
        }
    }

}
