/*
 * Parses the response through ActivityUtils.parse and passes success or failure on to an optional
 * ApiCallback, doing no timing or reporting. Parse or listener exceptions become onError with code
 * -2 and no result, while transport failures are forwarded unchanged.
 */
package app.feed.callback;

import android.text.TextUtils;

import app.common.util.json.EventParams;
import app.sdk.core.feed.api.base.AbstractCallback;
import app.sdk.core.feed.api.model.ParsedApiResult;
import app.sdk.core.feed.api.net.ApiRequest;
import app.sdk.core.feed.api.net.ApiResponse;
import app.sdk.core.feed.api.report.ApiCallback;
import app.sdk.core.feed.api.report.ReportHelper;

import org.json.JSONObject;

public final class SimpleResponseHandler extends AbstractCallback<String> {

    public final ApiCallback listener;

    public SimpleResponseHandler(ApiCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(ApiRequest apiRequest, ApiResponse<String> response) {
        try {
            JSONObject json = EventParams.toJsonObject(response.body);
            // An exception from here skips both listener branches and is handled by the catch
            // block.
            ParsedApiResult parsed = ActivityUtils.parse(json);
            if (parsed.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(parsed);
                }
            } else {
                int ret = parsed.code;
                String message = parsed.message;
                // An empty server message is replaced by the text ReportHelper maps from the code.
                if (TextUtils.isEmpty(message)) {
                    message = ReportHelper.getErrorMessage(ret);
                }
                if (listener != null) {
                    listener.onError(ret, message, parsed);
                }
            }
        } catch (Throwable e) {
            // The result is null here since the parsed object may not exist yet.
            int code = -2;
            if (listener != null) {
                listener.onError(code, ReportHelper.getErrorMessage(code), null);
            }
        }
    }

    @Override
    public void onFailure(ApiRequest apiRequest, int code, String error, Throwable e) {
        if (listener != null) {
            listener.onError(code, error, null);
        }
    }
}
