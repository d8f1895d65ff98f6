package app.news.web2;

import android.view.View;

import app.news.web.NewsWebActivity;

import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;
import OooOoo.ooO0OO0O.o0oo0Oo;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    @Override
    public final void onClick(View view) {
        NewsWebActivity newsWebActivity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        OooO0oo.ooO0o0oO(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 96));
        newsWebActivity.navigateBack();
    }

    public ReloadClickListener(NewsWebActivity activity) {
        this.activity = activity;
    }
}
