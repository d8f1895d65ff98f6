/*
 * Parses a response body into a JsonResult, attaches the body's "data" member to it, and forwards
 * success or failure to an optional ApiCallback without any timing or reporting. Anything thrown
 * while converting, parsing or notifying becomes onError with code -2 and a null result.
 */
package app.feed.callback;

import android.text.TextUtils;

import app.common.util.json.EventParams;
import app.sdk.core.feed.api.base.AbstractCallback;
import app.sdk.core.feed.api.model.JsonResult;
import app.sdk.core.feed.api.model.ParsedApiResult;
import app.sdk.core.feed.api.net.ApiRequest;
import app.sdk.core.feed.api.net.ApiResponse;
import app.sdk.core.feed.api.report.ApiCallback;
import app.sdk.core.feed.api.report.ReportHelper;

import org.json.JSONObject;

public final class DataResponseHandler extends AbstractCallback<String> {

    public final ApiCallback listener;

    public DataResponseHandler(ApiCallback callback) {
        listener = callback;
    }

    /**
     * 解析响应，并把 data 项放入结果
     */
    @Override
    public void onSuccess(ApiRequest apiRequest, ApiResponse<String> response) {
        try {
            JSONObject json = EventParams.toJsonObject(response.body);
            // parse fills code and message from the JSON; data is assigned only after it, so the
            // listener always sees the raw "data" value taken from the body.
            ParsedApiResult parsed = new JsonResult();
            parsed.parse(json);
            parsed.data = EventParams.optValue(json, "data");
            if (parsed.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(parsed);
                }
            } else {
                int ret = parsed.code;
                String message = parsed.message;
                // When the server sends no message, the text ReportHelper maps from the code is
                // used, so onError never receives an empty message from this path.
                if (TextUtils.isEmpty(message)) {
                    message = ReportHelper.getErrorMessage(ret);
                }
                if (listener != null) {
                    listener.onError(ret, message, parsed);
                }
            }
        } catch (Throwable e) {
            int code = -2;
            if (listener != null) {
                listener.onError(code, ReportHelper.getErrorMessage(code), null);
            }
        }
    }

    @Override
    public void onFailure(ApiRequest apiRequest, int code, String error, Throwable e) {
        // Transport failures are forwarded with their own code and error and no result object.
        if (listener != null) {
            listener.onError(code, error, null);
        }
    }
}
