/*
 * Runs on the request's handler to pass a successful ApiResponse to the AbstractCallback held by
 * ResponseCallback.
 */
package app.network.request;

import app.sdk.core.lib.network.api.ApiResponse;

public class ResponseRunnable implements Runnable {
    public final ResponseCallback callback;
    public final ApiResponse response;

    public ResponseRunnable(final ResponseCallback callback, final ApiResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Without a callback the response is dropped.
        if (this.callback.abstractCallback != null) {
            this.callback.abstractCallback.onSuccess(this.callback.postRequest, this.response);
        }
    }
}
