/*
 * Works the same way as the other string callbacks, but parsing is delegated to
 * ActivityUtils.parseResponse. A successful ParsedApiResult goes to onSuccess. Otherwise the
 * listener gets the result's code, with a fallback message, plus the result itself. Exceptions map
 * to -2, and transport failures pass straight through with a null result.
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

/**
 * 转换回调
 * 使用ActivityUtils进行解析，返回ParsedApiResult
 */
public final class ConvertedCallback extends AbstractCallback<String> {
    public final ApiCallback listener;

    public ConvertedCallback(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(ApiRequest request, ApiResponse<String> response) {
        try {
            // A null or malformed body, or a parser that throws, leaves result unset, and control
            // jumps to the catch block below.
            ParsedApiResult result = ActivityUtils.parseResponse(EventParams.toJson(response.body));

            if (result.isSuccess()) {
                if (null != listener) {
                    listener.onSuccess(result);
                }
            } else {
                int code = result.code;
                String message = result.message;
                // An empty server message is replaced by ReportHelper's text for the same code.
                // Non-empty messages are kept exactly as sent.
                if (TextUtils.isEmpty(message)) {
                    message = ReportHelper.getMessage(code);
                }

                if (null != listener) {
                    listener.onFailure(code, message, result);
                }
            }
        } catch (Throwable e) {
            // This also catches exceptions thrown by the listener's onSuccess or onFailure, which
            // then causes a second, -2 notification.
            if (null != listener) {
                listener.onFailure(-2, ReportHelper.getMessage(-2), null);
            }
        }
    }

    /**
     * Network-level failure: the given code and message are forwarded, the throwable is dropped
     * and the result is null.
     */
    @Override
    public void onFailure(ApiRequest request, int code, String message, Throwable throwable) {
        if (null != listener) {
            listener.onFailure(code, message, null);
        }
    }
}
