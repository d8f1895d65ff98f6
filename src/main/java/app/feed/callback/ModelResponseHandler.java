/*
 * Hands the JSON body to ReportHelper.parseResult and forwards the resulting ParsedApiResult to an
 * optional ApiCallback on success or failure, with no timing or reporting. Thrown errors become
 * code -2 with a null result, and transport failures pass through onFailure unchanged.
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

public final class ModelResponseHandler extends AbstractCallback<String> {


    public final ApiCallback listener;

    public ModelResponseHandler(ApiCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onSuccess(ApiRequest apiRequest, ApiResponse<String> response) {
        try {
            JSONObject json = EventParams.toJsonObject(response.body);
            // An exception from conversion or parsing skips both listener branches and goes
            // straight to the catch path.
            ParsedApiResult parsed = ReportHelper.parseResult(json);
            if (parsed.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(parsed);
                }
            } else {
                int ret = parsed.code;
                String message = parsed.message;
                // A missing server message falls back to the text ReportHelper maps from the
                // returned code.
                if (TextUtils.isEmpty(message)) {
                    message = ReportHelper.getErrorMessage(ret);
                }
                if (listener != null) {
                    listener.onError(ret, message, parsed);
                }
            }
        } catch (Throwable e) {
            // The result argument is null because parsing may not have completed when the
            // throwable was raised.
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
