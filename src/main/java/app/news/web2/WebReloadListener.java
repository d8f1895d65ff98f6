/*
 * Click handler that asks the activity's web view model to load into the bound WebView. It passes
 * the activity's title field along, and the activity supplies both the view model and the WebView.
 */
package app.news.web2;


import android.view.View;
import android.webkit.WebView;

import app.news.core.ui.databinding.WebBinding;
import app.news.web.NewsWebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebReloadListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public WebReloadListener(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewsWebActivity newsWebActivity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNullParameter(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 6));
        WebViewModel viewModel = newsWebActivity.getViewModel();
        WebBinding webBinding = newsWebActivity.binding;
        // An unassigned binding throws here, before the view model is called. As a result, loadUrl
        // is never reached without a WebView.
        if (webBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(app.util.text.TextHelper.decode(new byte[]{}, 140));
            throw null;
        }
        WebView webView = webBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, app.util.text.TextHelper.decode(new byte[]{}, 234));
        // The title field is read at click time, so each tap loads using whatever value the
        // activity holds at that moment.
        viewModel.loadUrl(webView, newsWebActivity.title);
    }
}
