/*
 * Converts the response body to JSON and hands it to AdPriorityQueue.parse, which produces the
 * ParsedApiResult. The result's isSuccess() then selects onSuccess, or onFailure with its code, a
 * fallback message and the result. Any exception maps to failure -2. Transport failures are
 * forwarded unchanged with no result.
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

import org.json.JSONObject;

/**
 * 原始字符串回调
 * 将响应体解析为ParsedApiResult后回调
 */
public final class RawStringCallback extends AbstractCallback<String> {
    public final ApiCallback listener;

    public RawStringCallback(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(ApiRequest request, ApiResponse<String> response) {
        try {
            // 将原始响应字符串包装成ParsedApiResult
            JSONObject jsonBody = EventParams.toJson(response.body);
            // Parsing is fully delegated here. If AdPriorityQueue.parse throws, the catch block
            // reports -2 instead of propagating the exception.
            ParsedApiResult result = AdPriorityQueue.parse(jsonBody);

            if (result.isSuccess()) {
                if (null != listener) {
                    listener.onSuccess(result);
                }
            } else {
                int code = result.code;
                String message = result.message;
                // The message from the parsed result is kept when it is non-empty; otherwise the
                // text is looked up from the code.
                if (TextUtils.isEmpty(message)) {
                    message = ReportHelper.getMessage(code);
                }

                if (null != listener) {
                    listener.onFailure(code, message, result);
                }
            }
        } catch (Throwable e) {
            // This covers exceptions from onSuccess or onFailure as well as from parsing, so the
            // listener may receive a -2 after it has already been called.
            if (null != listener) {
                listener.onFailure(-2, ReportHelper.getMessage(-2), null);
            }
        }
    }

    /**
     * Network failure path: the code and message pass through, the throwable is dropped and the
     * result is null.
     */
    @Override
    public void onFailure(ApiRequest request, int code, String message, Throwable throwable) {
        if (null != listener) {
            listener.onFailure(code, message, null);
        }
    }
}
