/*
 * Observer that, on each Result2 update, sets the text zoom of the activity's web view from the
 * current font scale level held by FontScaleManager.
 */
package core.news.reader.page.ui.web;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.refresh.fontscale.FontScaleManager;
import app.news.web2.WebViewModel;

import app.news.web.NewsWebActivity;
import app.feed.link.Result2;
import core.news.reader.page.databinding.WebBindingBase;

import java.util.Objects;

public final class DownloadTask implements Observer<Result2> {

    /**
     * Read on every change for its binding and view model, so the activity's binding must be set
     * before the first update arrives.
     */
    public final NewsWebActivity activity;

    public DownloadTask(NewsWebActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(Result2 result2) {
        int level = FontScaleManager.Companion.getInstance().getScaleLevel();
        final WebViewModel comments = activity.getViewModel();
        WebBindingBase binding = activity.binding;
        final WebView web = binding.webView;
        // Throws NullPointerException when the activity has no view model, before the zoom is
        // touched. Level 1 gives a zoom of 120 and level 2 gives 140; level 0 or 3 falls through
        // to 100.
        Objects.requireNonNull(comments);
        // Level 1 and 2 enlarge the page text, any other level keeps the default zoom
        web.getSettings().setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
    }
}
