package app.news.web2;

import android.app.Activity;
import android.view.View;

import app.news.web.NewsWebActivity;

import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;
import OooOoo.ooO0OO0O.o0oo0Oo;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public CloseClickListener(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        OooO0oo.ooO0o0oO(activity, app.util.text.TextHelper.decode(new byte[]{}, 155));
        activity.finish();
    }
}
