package app.news.multi;

import android.view.View;

import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;

import OooOoo.ooO0OO0O.o0oo0Oo;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    public RetryClickListener(NewsMultiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        OooO0oo.ooO0o0oO(newsMultiFragment, app.util.text.TextHelper.decode(new byte[]{}, 85));
        newsMultiFragment.loadData();
    }
}
