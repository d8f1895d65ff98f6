/*
 * Receives the outcome of the call enqueued by PostRequest.enqueue and reports it to the caller's
 * AbstractCallback. Transport errors, cancellation and exceptions during handling go to
 * notifyFailure with code -1, and an unsuccessful HTTP status goes there with the response's own
 * code and message. A successful response is read into an ApiResponse and handed to
 * ResponseRunnable on the request's handler, so onSuccess runs on that handler's thread rather
 * than the network thread.
 */
package app.network.request;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Objects;

import app.sdk.core.lib.network.http.AdConfigHolder;
import app.sdk.core.lib.network.http.AppPrefs;
import app.sdk.core.lib.network.http.ClickAction;
import app.sdk.core.lib.network.http.DownloadTask;
import app.sdk.core.lib.network.http.RealCall;
import app.sdk.core.lib.network.api.ApiRequest;
import app.sdk.core.lib.network.api.ApiResponse;
import app.sdk.core.lib.network.callback.AbstractCallback;
import app.support.io.stream.EventParams;
import app.util.text.TextHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseCallback implements ClickAction {
    public final AbstractCallback abstractCallback;
    public final PostRequest postRequest;

    public ResponseCallback(final PostRequest postRequest,
                            final AbstractCallback abstractCallback) {
        this.postRequest = postRequest;
        this.abstractCallback = abstractCallback;
    }

    @Override
    public void onFailure(final AdConfigHolder call, final IOException ex) {
        if (!(ex instanceof SocketException)) {
            final ApiRequest apiRequest = this.postRequest;
            if (apiRequest.retryCount < 0) {
                Objects.requireNonNull(apiRequest);
            }
        }
        // The failure message is built from "unknown", ":" and ex.toString(); the code is -1
        // because no HTTP status exists.
        this.postRequest
                .notifyFailure(this.abstractCallback, -1,
                        TextHelper.newBuilderConcatPair("unknown", ":")
                                .append(ex.toString()).toString(), ex);
    }

    @Override
    public void onResponse(final AdConfigHolder call, final DownloadTask response) throws IOException {
        try {
            // Cancellation is checked first, so a canceled call is reported as a -1 "cancel"
            // failure even when the server answered successfully.
            if (((RealCall) call).shareWrapper.canceled) {
                this.postRequest
                        .notifyFailure(this.abstractCallback, -1, "cancel", new IOException("Canceled!"));
            } else if (!response.isSuccessful()) {
                // Non-success status: the server's code and message are passed on with no
                // exception.
                this.postRequest.notifyFailure(this.abstractCallback, response.code, response.message,
                        null);
            } else {
                // With no callback nothing is delivered, but the body is still closed below.
                if (this.abstractCallback != null) {
                    Object value = null;
                    if (String.class == JSONObject.class) {
                        final AppPrefs body = response.body;
                        if (body != null) {
                            try {
                                final String string = EventParams.readString(body);
                                value = new JSONObject(string);
                            } catch (final Throwable t) {
                            }
                        }
                    } else if (String.class == JSONArray.class) {
                        final AppPrefs body2 = response.body;
                        if (body2 != null) {
                            try {
                                final String string2 = EventParams.readString(body2);
                                value = new JSONArray(string2);
                            } catch (final Throwable t2) {
                            }
                        }
                    } else {
                        // The body is read fully as a string and becomes the ApiResponse value.
                        value = EventParams.readString(response.body);
                    }
                    final ApiResponse apiResponse = new ApiResponse<>(this.postRequest, value);
                    if (response.headers != null) {
                        final HashMap<String, String> hashMap = new HashMap<String, String>();
                        for (int i = 0, size = response.headers.size(); i < size; ++i) {
                            hashMap.put(response.headers.name(i), response.headers.value(i));
                        }
                    }
                    // Delivery is queued on the handler; onResponse goes on to close the body
                    // without waiting for onSuccess.
                    this.postRequest.handler.post(new ResponseRunnable(this, apiResponse));
                }
            }
        } catch (final Throwable t4) {
            // Any throwable from the handling above becomes a -1 failure whose message starts with
            // "known:".
            try {
                this.postRequest
                        .notifyFailure(this.abstractCallback, -1, "known:" + t4.toString(),
                                t4);
            } catch (final Throwable t5) {
                // If notifyFailure itself throws, the body is closed here and the error rethrown,
                // skipping the close at the end.
                try {
                    response.body.close();
                } catch (final Throwable t6) {

                }
                throw t5;
            }
        }
        try {
            // Errors while closing are ignored.
            response.body.close();
        } catch (final Throwable t7) {
        }
    }

}
