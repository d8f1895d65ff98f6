package app.news.web2;

import OooOoo.ooO0OO0O.o0oo0Oo;

import android.view.View;
import android.webkit.WebView;

import app.news.impl.page.databinding.WebBinding;
import app.news.web.NewsWebActivity;
import ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo;

public final class WebReloadListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public WebReloadListener(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewsWebActivity newsWebActivity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        OooO0oo.ooO0o0oO(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 6));
        WebViewModel viewModel = newsWebActivity.getViewModel();
        WebBinding webBinding = newsWebActivity.binding;
        if (webBinding == null) {
            OooO0oo.OooOoo(app.util.text.TextHelper.decode(new byte[]{}, 140));
            throw null;
        }
        WebView webView = webBinding.webView;
        OooO0oo.oooOO0Oo(webView, app.util.text.TextHelper.decode(new byte[]{}, 234));
        viewModel.loadUrl(webView, newsWebActivity.title);
    }
}
