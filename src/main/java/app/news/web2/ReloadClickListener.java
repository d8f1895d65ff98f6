/*
 * Click handler that calls navigateBack on the web activity it holds. A tap on the bound view goes
 * through that activity's back navigation.
 */
package app.news.web2;

import android.view.View;

import app.news.web.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    @Override
    public final void onClick(View view) {
        NewsWebActivity newsWebActivity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        // Throws if the held activity is null, before navigateBack runs.
        Intrinsics.checkNotNullParameter(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 96));
        newsWebActivity.navigateBack();
    }

    public ReloadClickListener(NewsWebActivity activity) {
        this.activity = activity;
    }
}
