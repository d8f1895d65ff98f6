package app.news.web2;

import androidx.lifecycle.Observer;

import app.news.impl.page.databinding.WebBinding;
import app.util.text.TextHelper;
import app.news.web.NewsWebActivity;
import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;
import OooOoo.ooO0OO0O.o0oo0Oo;

public final class EmptyStateObserver implements Observer {
    public final NewsWebActivity activity;

    public EmptyStateObserver(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        NewsWebActivity newsWebActivity = this.activity;
        Boolean bool = (Boolean) value;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        OooO0oo.ooO0o0oO(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 75));
        if (TextHelper.setBooleanFromBytes(new byte[]{}, 124, bool)) {
            WebBinding webBinding = newsWebActivity.binding;
            if (webBinding == null) {
                OooO0oo.OooOoo(app.util.text.TextHelper.decode(new byte[]{}, 13));
                throw null;
            }
            webBinding.emptyState.emptyView.setVisibility(8);
            return;
        }
        WebBinding webBinding2 = newsWebActivity.binding;
        if (webBinding2 == null) {
            OooO0oo.OooOoo(app.util.text.TextHelper.decode(new byte[]{}, 254));
            throw null;
        }
        webBinding2.emptyState.emptyView.setVisibility(0);
    }
}
