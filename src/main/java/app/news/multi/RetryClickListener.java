/*
 * Click handler that reruns the owning fragment's data load. A tap on the bound view goes straight
 * to loadData on the fragment given to the constructor.
 */
package app.news.multi;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
        // Throws if the held fragment is null, so loadData is only reached with a fragment to call
        // it on.
        Intrinsics.checkNotNullParameter(newsMultiFragment, app.util.text.TextHelper.decode(new byte[]{}, 85));
        newsMultiFragment.loadData();
    }
}
