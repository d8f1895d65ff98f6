/*
 * Click handler that closes the web activity it holds by calling finish. A tap on the bound view
 * ends that screen.
 */
package app.news.web2;

import android.app.Activity;
import android.view.View;

import app.news.web.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public CloseClickListener(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        // Throws if the held activity is null, before finish is reached.
        Intrinsics.checkNotNullParameter(activity, app.util.text.TextHelper.decode(new byte[]{}, 155));
        activity.finish();
    }
}
