package core.news.reader.page.ui.web;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import OooOoo.o00ooO0O.o00oOo.o0OOO00o.o00ooO0O;

import app.news.web.NewsWebActivity;
import app.feed.link.Result2;
import core.news.reader.page.databinding.WebBindingBase;

import java.util.Objects;

public final class DownloadTask implements Observer<Result2> {

    public final NewsWebActivity activity;

    public DownloadTask(NewsWebActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(Result2 result2) {
        int level = o00ooO0O.o00ooO0O().o0oo0Oo();
        final WebViewModel comments = activity.getViewModel();
        WebBindingBase binding = activity.binding;
        final WebView web = binding.web;
        Objects.requireNonNull(comments);
        // Level 1 and 2 enlarge the page text, any other level keeps the default zoom
        web.getSettings().setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
    }
}
