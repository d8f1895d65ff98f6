/*
 * Starts a new refresh through the held host's refresh() whenever the attached view is clicked,
 * after a null check on the host.
 */
package app.news.single;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final AppPrefs host;

    public RetryClickListener(AppPrefs host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(host, app.util.text.TextHelper.decode(new byte[]{}, 52));
        host.refresh();
    }

}
