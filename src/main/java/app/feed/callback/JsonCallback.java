/*
 * Builds a ParsedApiResult by hand instead of using a shared parser. It creates an AppPrefs and
 * fills in only the code from "ret", the message from "msg" and the request id from "req_id". It
 * then routes the result to onSuccess or onFailure according to isSuccess(). Parse or listener
 * exceptions become failure -2, and transport failures are forwarded with no result.
 */
package app.feed.callback;

import android.text.TextUtils;

import app.common.util.json.EventParams;
import app.feed.sdk.core.net.api.ReportHelper;
import app.feed.sdk.core.net.api.ApiCallback;
import app.feed.sdk.core.net.model.AppPrefs;
import app.feed.sdk.core.net.model.ParsedApiResult;
import app.feed.sdk.core.net.http.AbstractCallback;
import app.feed.sdk.core.net.request.ApiRequest;
import app.feed.sdk.core.net.request.ApiResponse;

import org.json.JSONObject;

/**
 * JSON回调
 * 解析JSON并返回ParsedApiResult
 */
public final class JsonCallback extends AbstractCallback<String> {
    public final ApiCallback listener;

    public JsonCallback(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(ApiRequest request, ApiResponse<String> response) {
        try {
            // 将原始响应字符串解析为JSON
            JSONObject jsonBody = EventParams.toJson(response.body);
            // AppPrefs is used as the concrete ParsedApiResult. Only three fields are set here, so
            // any other data in the body is not carried to the listener.
            ParsedApiResult result = new AppPrefs();
            // setCode is used for "ret", while message and requestId are assigned directly.
            // Whatever EventParams returns for a missing key becomes the code that isSuccess()
            // judges.
            result.setCode(EventParams.getInt(jsonBody, "ret"));
            result.message = EventParams.getString(jsonBody, "msg");
            result.requestId = EventParams.getString(jsonBody, "req_id");

            // Success depends only on the code read from "ret"; msg and req_id do not affect the
            // branch.
            if (result.isSuccess()) {
                if (null != listener) {
                    listener.onSuccess(result);
                }
            } else {
                int code = result.code;
                String message = result.message;
                if (TextUtils.isEmpty(message)) {
                    message = ReportHelper.getMessage(code);
                }

                if (null != listener) {
                    listener.onFailure(code, message, result);
                }
            }
        } catch (Throwable e) {
            // Reached when toJson or EventParams throws, or when the listener itself throws. The
            // listener is then told -2 with ReportHelper's message and no result.
            if (null != listener) {
                listener.onFailure(-2, ReportHelper.getMessage(-2), null);
            }
        }
    }

    /**
     * Transport-level failure: code and message pass through unchanged, the throwable is not
     * forwarded and the result is null.
     */
    @Override
    public void onFailure(ApiRequest request, int code, String message, Throwable throwable) {
        if (null != listener) {
            listener.onFailure(code, message, null);
        }
    }
}
