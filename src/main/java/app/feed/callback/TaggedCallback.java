/*
 * Parses the response body into an AdConfig through ReportHelper.parseConfig and reports it to the
 * listener. On success, it first stamps the AdConfig with the tag given at construction. Failed
 * results are reported with their code, a fallback message and the config. Exceptions become
 * failure -2, and transport failures are forwarded without a result.
 */
package app.feed.callback;

import android.text.TextUtils;

import app.common.util.json.EventParams;
import app.feed.sdk.core.net.api.ReportHelper;
import app.feed.sdk.core.net.api.ApiCallback;
import app.feed.sdk.core.net.http.AbstractCallback;
import app.feed.sdk.core.net.model.AdConfig;
import app.feed.sdk.core.net.request.ApiRequest;
import app.feed.sdk.core.net.request.ApiResponse;

/**
 * 带标记的回调
 * 解析成功时设置tag
 */
public final class TaggedCallback extends AbstractCallback<String> {
    public final ApiCallback listener;
    /**
     * This value is copied onto the parsed AdConfig only when parsing succeeds. Failure results
     * keep whatever tag the parser left.
     */
    public final String tag;

    public TaggedCallback(ApiCallback listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onResponse(ApiRequest request, ApiResponse<String> response) {
        try {
            AdConfig config = ReportHelper.parseConfig(EventParams.toJson(response.body));

            if (config.isSuccess()) {
                // The tag is set before onSuccess so that the listener already sees it. This
                // overwrites any tag the parser produced.
                config.tag = tag;
                if (null != listener) {
                    listener.onSuccess(config);
                }
            } else {
                int code = config.code;
                String message = config.message;
                // An empty message from the server is replaced by ReportHelper's text for the
                // code.
                if (TextUtils.isEmpty(message)) {
                    message = ReportHelper.getMessage(code);
                }

                if (null != listener) {
                    listener.onFailure(code, message, config);
                }
            }
        } catch (Throwable e) {
            // Listener exceptions are caught here too, which can lead to a -2 failure after
            // onSuccess or onFailure has already run.
            if (null != listener) {
                listener.onFailure(-2, ReportHelper.getMessage(-2), null);
            }
        }
    }

    /**
     * Transport failure: the code and message pass through, the throwable is dropped, and no
     * config is built, so no tag is applied.
     */
    @Override
    public void onFailure(ApiRequest request, int code, String message, Throwable throwable) {
        if (null != listener) {
            listener.onFailure(code, message, null);
        }
    }
}
