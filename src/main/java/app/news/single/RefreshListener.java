package app.news.single;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppPrefs host;

    public RefreshListener(AppPrefs host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        AppPrefs.BaseViewHolder2 companion = AppPrefs.Companion;
        OooO0oo.ooO0o0oO(host, app.util.text.TextHelper.decode(new byte[]{}, 235));
        host.refresh();
    }

}
