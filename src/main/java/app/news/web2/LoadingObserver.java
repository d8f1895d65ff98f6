package app.news.web2;

import OooOoo.ooO0OO0O.o0oo0Oo;

import androidx.lifecycle.Observer;

import app.news.impl.page.databinding.WebBinding;
import app.news.web.NewsWebActivity;
import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;

public final class LoadingObserver implements Observer {
    public final NewsWebActivity activity;

    public LoadingObserver(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        NewsWebActivity newsWebActivity = this.activity;
        Boolean bool = (Boolean) value;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        OooO0oo.ooO0o0oO(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 163));
        OooO0oo.oooOO0Oo(bool, app.util.text.TextHelper.decode(new byte[]{}, 182));
        if (bool.booleanValue()) {
            WebBinding webBinding = newsWebActivity.binding;
            if (webBinding == null) {
                OooO0oo.OooOoo(app.util.text.TextHelper.decode(new byte[]{}, 140));
                throw null;
            }
            webBinding.progressBar.setVisibility(0);
            return;
        }
        WebBinding webBinding2 = newsWebActivity.binding;
        if (webBinding2 == null) {
            OooO0oo.OooOoo(app.util.text.TextHelper.decode(new byte[]{}, 115));
            throw null;
        }
        webBinding2.progressBar.setVisibility(8);
    }
}
