/*
 * Turns the string body of a feed API response into an ApiResult through AdPriorityQueue.parse,
 * reports the outcome with its elapsed time through ReportHelper, and then forwards it to an
 * optional ApiCallback. The request config and extras given at construction are passed unchanged
 * to every report call. Transport failures arrive in onFailure, and exceptions while parsing or
 * notifying fall into the catch path with the fixed code -2.
 */
package app.feed.callback;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

import app.common.util.json.EventParams;
import app.sdk.core.feed.api.base.AbstractCallback;
import app.sdk.core.feed.api.model.ApiResult;
import app.sdk.core.feed.api.net.ApiRequest;
import app.sdk.core.feed.api.net.ApiResponse;
import app.sdk.core.feed.api.report.ApiCallback;
import app.sdk.core.feed.api.report.ReportHelper;

import org.json.JSONObject;

/**
 * 通用 API响应处理器
 */
public final class CacheAwareResponseHandler extends AbstractCallback<String> {

    public final RequestConfig request;
    public final Map extras;
    public final ApiCallback listener;

    public CacheAwareResponseHandler(RequestConfig request, Map extras, ApiCallback callback) {
        this.request = request;
        this.extras = extras;
        this.listener = callback;
    }

    @Override
    public void onSuccess(ApiRequest apiRequest, ApiResponse<String> response) {
        // Milliseconds since the startTime inherited from AbstractCallback, measured on the
        // monotonic clock so wall-clock changes cannot skew the reported duration.
        final long end = SystemClock.elapsedRealtime() - startTime;
        // Declared outside the try so the catch block can report whatever raw text was obtained;
        // it stays null when parsing throws before the assignment.
        String raw = null;
        try {
            JSONObject json = EventParams.toJsonObject(response.body);
            ApiResult details = AdPriorityQueue.parse(json);
            raw = details.rawResponse;
            if (details.isSuccess()) {
                // 上报成功日志
                ReportHelper.reportSuccess(request, end, raw, details, extras);
                if (listener != null) {
                    listener.onSuccess(details);
                }
            } else {
                int ret = details.code;
                String message = details.message;
                // A server error without a message falls back to the text ReportHelper maps from
                // the code.
                if (TextUtils.isEmpty(message)) {
                    message = ReportHelper.getErrorMessage(ret);
                }
                // 上报失败日志
                ReportHelper.reportFailure(request, end, raw, ret, message, null, extras);
                if (listener != null) {
                    listener.onError(ret, message, details);
                }
            }
        } catch (Throwable e) {
            // Any throwable lands here, including one raised by the listener's own onSuccess, so
            // such a listener would then also receive onError.
            int code = -2;
            String msg = ReportHelper.getErrorMessage(code);
            // 上报失败日志
            ReportHelper.reportFailure(request, end, raw, code, msg, e, extras);
            if (listener != null) {
                listener.onError(code, ReportHelper.getErrorMessage(code), null);
            }
        }
    }

    @Override
    public void onFailure(ApiRequest apiRequest, int code, String error, Throwable e) {
        // No body exists for a transport failure, so null is reported as the raw response and the
        // caller's code and error go through as they are.
        final long end = SystemClock.elapsedRealtime() - startTime;
        // 上报失败日志
        ReportHelper.reportFailure(request, end, null, code, error, e, extras);
        if (listener != null) {
            listener.onError(code, error, null);
        }
    }
}
