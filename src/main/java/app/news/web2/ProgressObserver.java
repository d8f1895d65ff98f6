/*
 * Copies each observed Integer into the web screen's progress bar, so the bar tracks the latest
 * value posted.
 */
package app.news.web2;

import androidx.lifecycle.Observer;

import android.widget.ProgressBar;

import app.news.core.ui.databinding.WebBinding;
import app.news.web.NewsWebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver implements Observer {
    public final NewsWebActivity activity;

    public ProgressObserver(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        NewsWebActivity newsWebActivity = this.activity;
        // The null check on this value comes after the binding check, so an unassigned binding is
        // reported before a null value.
        Integer num = (Integer) value;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNullParameter(newsWebActivity, app.util.text.TextHelper.decode(new byte[]{}, 126));
        WebBinding webBinding = newsWebActivity.binding;
        if (webBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(app.util.text.TextHelper.decode(new byte[]{}, 23));
            throw null;
        }
        ProgressBar progressBar = webBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(num, app.util.text.TextHelper.decode(new byte[]{}, 97));
        // The value is passed unchanged, and the bar's maximum decides how full it looks. With the
        // default maximum of 100, a value of 50 fills half the bar.
        progressBar.setProgress(num.intValue());
    }
}
