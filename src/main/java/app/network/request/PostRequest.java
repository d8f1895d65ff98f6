/*
 * Builds a request from the inherited url, params and formParams and sends it asynchronously.
 * Plain params go into a ConfigHolder passed to post(); form params are URL-encoded into an
 * AdViewHolder passed to method("POST", ...) afterwards. The client and handler come from
 * AppComponentHolder at construction, and a ResponseCallback tied to this request and the caller's
 * AbstractCallback receives the outcome.
 */
package app.network.request;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import app.sdk.core.lib.network.http.AdConfigHolder;
import app.sdk.core.lib.network.http.AdConfigHolder2;
import app.sdk.core.lib.network.http.AdViewHolder;
import app.sdk.core.lib.network.http.ConfigHolder;
import app.sdk.core.lib.network.http.ExtraKeys;
import app.sdk.core.lib.network.http.LoadingDialogFragment;
import app.sdk.core.lib.network.http.RealCall;
import app.sdk.core.lib.network.http.UrlEncoder;
import app.sdk.core.lib.network.api.ApiRequest;
import app.sdk.core.lib.network.callback.AbstractCallback;
import app.sdk.core.lib.network.component.AppComponentHolder;

public class PostRequest extends ApiRequest<PostRequest> {
    /**
     * ResponseCallback posts success delivery onto this same handler.
     */
    public Handler handler;
    public ExtraKeys client;

    public PostRequest() {
        AdConfigHolder2.parse("application/json;charset=utf-8");

        this.client = AppComponentHolder.getInstance().appComponentProvider;
        this.handler = AppComponentHolder.getInstance().mainHandler;
    }

    public void enqueue(final AbstractCallback callback) {
        AdViewHolder adViewHolder;
        final LoadingDialogFragment.Builder newBuilder = new LoadingDialogFragment.Builder();
        newBuilder.url(this.url);

        // With params null or empty, no ConfigHolder is built and post() is never called.
        if (this.params != null && !this.params.isEmpty()) {
            final Map<String, String> params = this.params;

            final ConfigHolder.Builder builder = new ConfigHolder.Builder();
            ConfigHolder build = null;
            if (params != null && !params.isEmpty()) {
                for (final String key : params.keySet()) {
                    builder.add(key, params.get(key));
                }
                build = new ConfigHolder(builder);
            }

            if (build != null) {
                newBuilder.post(build);
            }
        }

        if (this.formParams != null && !this.formParams.isEmpty()) {
            final Map<String, String> params = this.formParams;
            try {
                final ArrayList<String> encodedNames = new ArrayList<String>();
                final ArrayList<String> encodedValues = new ArrayList<String>();
                for (final String key : params.keySet()) {
                    // Null or empty keys are dropped before encoding, so they add nothing to
                    // either list.
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    String value = params.get(key);
                    // A null value is kept as an empty string rather than dropping the key.
                    if (value == null) {
                        value = "";
                    }
                    // Each kept key adds exactly one name and one value, both encoded with the
                    // same character set and flags, so the two lists stay aligned by index.
                    encodedNames.add(UrlEncoder.encode(key, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false,
                            true, true, null));
                    encodedValues.add(
                            UrlEncoder.encode(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false,
                                    true, true, null));
                }
                adViewHolder = new AdViewHolder(encodedNames, encodedValues);
            } catch (Throwable t) {
                adViewHolder = null;
            }

            if (adViewHolder != null) {
                newBuilder.method("POST", adViewHolder);
            }
        }

        final LoadingDialogFragment build2 = newBuilder.build();
        // startTime is written on the handler's thread, so it may be set only after enqueue has
        // returned.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // Record when the request was started.
                callback.startTime = SystemClock.elapsedRealtime();
            }
        });
        final AdConfigHolder newCall = this.client.newCall(build2);
        final ResponseCallback responseCallback = new ResponseCallback(this, callback);
        ((RealCall) newCall).enqueue(responseCallback);
    }
}
