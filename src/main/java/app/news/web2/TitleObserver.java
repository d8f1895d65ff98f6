package app.news.web2;

import androidx.lifecycle.Observer;

import app.news.impl.page.databinding.WebBinding;
import app.news.web.NewsWebActivity;
import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;
import OooOoo.ooO0OO0O.o0oo0Oo;

public final class TitleObserver implements Observer {
    public final NewsWebActivity activity;

    public TitleObserver(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        NewsWebActivity newsWebActivity = this.activity;
        String text = (String) value;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        OooO0oo.ooO0o0oO(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 213));
        if (text != null) {
            WebBinding webBinding = newsWebActivity.binding;
            if (webBinding == null) {
                OooO0oo.OooOoo(app.util.text.TextHelper.decode(new byte[]{}, 225));
                throw null;
            }
            webBinding.title.setText(text);
        }
    }
}
