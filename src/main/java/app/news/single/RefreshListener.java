/*
 * Forwards a swipe-to-refresh gesture to refresh() on the held AppPrefs host, after checking that
 * the host reference is not null.
 */
package app.news.single;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppPrefs host;

    public RefreshListener(AppPrefs host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        Intrinsics.checkNotNullParameter(host, app.util.text.TextHelper.decode(new byte[]{}, 235));
        host.refresh();
    }

}
