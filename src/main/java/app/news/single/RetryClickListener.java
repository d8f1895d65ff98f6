package app.news.single;

import android.view.View;


import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;

public final class RetryClickListener implements View.OnClickListener {
    public final AppPrefs host;

    public RetryClickListener(AppPrefs host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppPrefs.BaseViewHolder2 companion = AppPrefs.Companion;
        OooO0oo.ooO0o0oO(host, app.util.text.TextHelper.decode(new byte[]{}, 52));
        host.refresh();
    }

}
