/*
 * Shows or hides the web screen's empty-state container based on each observed Boolean value.
 */
package app.news.web2;

import android.view.View;
import androidx.lifecycle.Observer;

import app.news.core.ui.databinding.WebBinding;
import app.util.text.TextHelper;
import app.news.web.NewsWebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateObserver implements Observer {
    public final NewsWebActivity activity;

    public EmptyStateObserver(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        NewsWebActivity newsWebActivity = this.activity;
        Boolean bool = (Boolean) value;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNullParameter(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 75));
        // The observed Boolean is passed to a helper together with a byte array and a number. When
        // the helper returns true, the container is hidden with GONE; otherwise it is made
        // visible.
        if (TextHelper.setBooleanFromBytes(new byte[]{}, 124, bool)) {
            WebBinding webBinding = newsWebActivity.binding;
            if (webBinding == null) {
                // If binding was never assigned, this throws UninitializedPropertyAccessException.
                // The throw null below it never runs.
                Intrinsics.throwUninitializedPropertyAccessException(app.util.text.TextHelper.decode(new byte[]{}, 13));
                throw null;
            }
            webBinding.emptyState.container.setVisibility(View.GONE);
            return;
        }
        WebBinding webBinding2 = newsWebActivity.binding;
        if (webBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(app.util.text.TextHelper.decode(new byte[]{}, 254));
            throw null;
        }
        webBinding2.emptyState.container.setVisibility(View.VISIBLE);
    }
}
