/*
 * Puts each observed non-null string into the web screen's title view.
 */
package app.news.web2;

import androidx.lifecycle.Observer;

import app.news.core.ui.databinding.WebBinding;
import app.news.web.NewsWebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TitleObserver implements Observer {
    public final NewsWebActivity activity;

    public TitleObserver(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        NewsWebActivity newsWebActivity = this.activity;
        String text = (String) value;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNullParameter(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 213));
        // A null value is ignored, so the title keeps its previous text instead of being cleared.
        // The binding is only checked when there is text to show.
        if (text != null) {
            WebBinding webBinding = newsWebActivity.binding;
            if (webBinding == null) {
                // Throws UninitializedPropertyAccessException if binding was never assigned. The
                // throw null below it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException(app.util.text.TextHelper.decode(new byte[]{}, 225));
                throw null;
            }
            webBinding.title.setText(text);
        }
    }
}
