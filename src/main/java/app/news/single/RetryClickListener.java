package app.news.single;

import android.view.View;

import app.util.text.codec.bytes.StringDecoder;

import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;

public final class RetryClickListener implements View.OnClickListener {
    public final AppPrefs host;

    public RetryClickListener(AppPrefs host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppPrefs.BaseViewHolder2 companion = AppPrefs.Companion;
        OooO0oo.ooO0o0oO(host, StringDecoder.decode(new byte[]{}, 52));
        host.refresh();
    }

}
