/*
 * When run, reports failure code -4 with ReportHelper's message for that code and a null result to
 * the listener. If the listener is null, running it does nothing.
 */
package app.feed.callback;

import app.feed.sdk.core.net.api.ReportHelper;
import app.feed.sdk.core.net.api.ApiCallback;

public final class TimeoutRunnable implements Runnable {
    public final ApiCallback listener;

    public TimeoutRunnable(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (null != listener) {
            listener.onFailure(-4, ReportHelper.getMessage(-4), null);
        }
    }
}
