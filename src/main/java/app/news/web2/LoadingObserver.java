/*
 * Toggles the web screen's progress bar from an observed Boolean. True makes the bar visible, and
 * false hides it with GONE so it takes no layout space.
 */
package app.news.web2;


import android.view.View;
import androidx.lifecycle.Observer;

import app.news.core.ui.databinding.WebBinding;
import app.news.web.NewsWebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {
    public final NewsWebActivity activity;

    public LoadingObserver(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        NewsWebActivity newsWebActivity = this.activity;
        Boolean bool = (Boolean) value;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNullParameter(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 163));
        // A null Boolean throws here, before booleanValue would unbox it.
        Intrinsics.checkNotNullExpressionValue(bool, app.util.text.TextHelper.decode(new byte[]{}, 182));
        if (bool.booleanValue()) {
            WebBinding webBinding = newsWebActivity.binding;
            // If binding was never assigned, this throws UninitializedPropertyAccessException. The
            // call never returns normally, so the throw null below it is never reached.
            if (webBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(app.util.text.TextHelper.decode(new byte[]{}, 140));
                throw null;
            }
            // Only visibility changes here; the bar's progress value is set separately by
            // ProgressObserver.
            webBinding.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        WebBinding webBinding2 = newsWebActivity.binding;
        if (webBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(app.util.text.TextHelper.decode(new byte[]{}, 115));
            throw null;
        }
        webBinding2.progressBar.setVisibility(View.GONE);
    }
}
