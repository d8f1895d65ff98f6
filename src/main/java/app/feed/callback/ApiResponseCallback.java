/*
 * Turns a raw string HTTP response into ApiCallback events. The body is converted to JSON,
 * ReportHelper.parseResult builds a ParsedApiResult, and isSuccess() decides whether the listener
 * gets onSuccess or onFailure. Any exception thrown along the way becomes failure code -2.
 * Transport failures are passed on unchanged, with no result object.
 */
package app.feed.callback;

import android.text.TextUtils;

import app.common.util.json.EventParams;
import app.feed.sdk.core.net.api.ReportHelper;
import app.feed.sdk.core.net.api.ApiCallback;
import app.feed.sdk.core.net.http.AbstractCallback;
import app.feed.sdk.core.net.model.ParsedApiResult;
import app.feed.sdk.core.net.request.ApiRequest;
import app.feed.sdk.core.net.request.ApiResponse;

public final class ApiResponseCallback extends AbstractCallback<String> {
    public final ApiCallback listener;

    public ApiResponseCallback(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(ApiRequest request, ApiResponse<String> response) {
        try {
            ParsedApiResult result = ReportHelper.parseResult(EventParams.toJson(response.body));
            if (result.isSuccess()) {
                if (null != listener) {
                    listener.onSuccess(result);
                }
            } else {
                int code = result.code;
                String message = result.message;
                // When the server sent an empty or null message, ReportHelper supplies a text for
                // the code, so the listener does not get a blank description.
                if (TextUtils.isEmpty(message)) {
                    message = ReportHelper.getMessage(code);
                }

                if (null != listener) {
                    listener.onFailure(code, message, result);
                }
            }
        } catch (Throwable e) {
            // Throwable is caught around the whole body, including the listener's own onSuccess,
            // so an exception thrown by the listener also ends up here as an extra onFailure(-2)
            // with a null result.
            if (null != listener) {
                listener.onFailure(-2, ReportHelper.getMessage(-2), null);
            }
        }
    }

    /**
     * A request that failed before any body was parsed keeps its code and message, drops the
     * throwable and passes a null result.
     */
    @Override
    public void onFailure(ApiRequest request, int code, String message, Throwable throwable) {
        if (null != listener) {
            listener.onFailure(code, message, null);
        }
    }
}
