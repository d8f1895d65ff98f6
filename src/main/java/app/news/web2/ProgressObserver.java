package app.news.web2;

import androidx.lifecycle.Observer;

import android.widget.ProgressBar;

import app.news.impl.page.databinding.WebBinding;
import app.news.web.NewsWebActivity;
import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;
import OooOoo.ooO0OO0O.o0oo0Oo;

public final class ProgressObserver implements Observer {
    public final NewsWebActivity activity;

    public ProgressObserver(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        NewsWebActivity newsWebActivity = this.activity;
        Integer num = (Integer) value;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        OooO0oo.ooO0o0oO(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 126));
        WebBinding webBinding = newsWebActivity.binding;
        if (webBinding == null) {
            OooO0oo.OooOoo(app.util.text.TextHelper.decode(new byte[]{}, 23));
            throw null;
        }
        ProgressBar progressBar = webBinding.progressBar;
        OooO0oo.oooOO0Oo(num, app.util.text.TextHelper.decode(new byte[]{}, 97));
        progressBar.setProgress(num.intValue());
    }
}
