package app.news.single;

import OooOoo.oo0o00Oo.oo0oOOO_2;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import app.navigation.HomeTab;
import app.share.model.ShareData;
import app.logging.Logger;
import app.feed.link.Result2;

import java.util.ArrayList;
import java.util.List;

import app.refresh.load.footer.FooterLoadAdapter;
import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;

public final class LoadStateObserver implements oo0oOOO_2 {
    public final AppPrefs host;

    public LoadStateObserver(AppPrefs host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        AppPrefs.BaseViewHolder2 companion = AppPrefs.Companion;
        OooO0oo.ooO0o0oO(host, app.util.text.TextHelper.decode(new byte[]{}, 234));

        List<ShareData> data = (List<ShareData>) ((Result2) obj).data;
        Logger.log(HomeTab.INSTANCE, app.util.text.TextHelper.decode(new byte[]{}, 155), app.util.text.TextHelper.decode(new byte[]{}, 39), null, 4, null);

        if (data == null || data.isEmpty()) {
            host.getBinding().swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            XSwipeRefreshLayout.LoadState state = XSwipeRefreshLayout.LoadState.NORMAL;
            host.getBinding().swipeRefresh.setLoadState(state);
            FooterLoadAdapter adapter = host.getAdapter();
            List<Object> newItems = host.getViewModel().addPlaceholders(false, data);
            adapter.items.addAll(newItems);
            // Loaded items followed by the footer state
            ArrayList<Object> displayItems = new ArrayList<>();
            displayItems.addAll(adapter.items);
            displayItems.add(state);
            adapter.setDisplayItems(displayItems);
            adapter.notifyDataSetChanged();
        }
    }

}
