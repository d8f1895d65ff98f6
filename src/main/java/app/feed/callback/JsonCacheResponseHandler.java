/*
 * Handles a feed response whose parsing depends on cache state, and on success copies the ad and
 * statistics settings it carries into the StatisticsManager singleton's record before reporting
 * and notifying. Server-side failures, thrown exceptions and transport errors are each reported
 * through ReportHelper with the elapsed time and the construction-time request and extras, then
 * passed to an optional ApiCallback. The settings written here stay in that shared record, where
 * later readers of it find them.
 */
package app.feed.callback;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

import app.common.util.json.EventParams;
import app.sdk.core.feed.api.base.AbstractCallback;
import app.sdk.core.feed.api.log.Logger;
import app.sdk.core.feed.api.model.ApiResult;
import app.sdk.core.feed.api.net.ApiRequest;
import app.sdk.core.feed.api.net.ApiResponse;
import app.sdk.core.feed.api.report.ApiCallback;
import app.sdk.core.feed.api.report.ReportHelper;
import app.settings.StatisticsManager;
import app.settings.StatisticsRecord;

import org.json.JSONObject;

public final class JsonCacheResponseHandler extends AbstractCallback<String> {

    public final RequestConfig request;
    public final Map extras;
    public final ApiCallback listener;

    public JsonCacheResponseHandler(RequestConfig request, Map extras, ApiCallback callback) {
        this.request = request;
        this.extras = extras;
        this.listener = callback;
    }

    @Override
    public void onSuccess(ApiRequest apiRequest, ApiResponse<String> response) {
        final long end = SystemClock.elapsedRealtime() - startTime;
        String raw = null;
        try {
            JSONObject jsonObject = EventParams.toJsonObject(response.body);
            // Either flag being true selects the cache-aware parse; for example fromCache false
            // with cacheValid true still passes true.
            final ApiResult details = AdPriorityQueue.parseWithCache(request.fromCache || request.cacheValid, jsonObject);
            raw = details.rawResponse;
            if (details.isSuccess()) {
                // 同步下发的统计配置
                StatisticsManager.getInstance().record.configData = details.getSettings().configData;
                // Values below zero are treated as unset and leave the stored interval alone; for
                // example 30 replaces a stored 60, while -1 keeps 60.
                if (details.getSettings().adTimeInterval > -1) {
                    StatisticsManager manager = StatisticsManager.getInstance();
                    int adTimeInterval = details.getSettings().adTimeInterval;
                    if (adTimeInterval > -1) {
                        StatisticsRecord record = manager.record;
                        if (record.adTimeInterval != adTimeInterval) {
                            record.adTimeInterval = adTimeInterval;
                        }
                    }
                }
                // Same rule as the interval: any value of zero or more replaces the stored
                // maximum, so 0 is accepted and -1 is skipped.
                if (details.getSettings().maxAdTimes > -1) {
                    StatisticsManager manager = StatisticsManager.getInstance();
                    int maxAdTimes = details.getSettings().maxAdTimes;
                    if (maxAdTimes > -1) {
                        StatisticsRecord record = manager.record;
                        if (record.maxAdTimes != maxAdTimes) {
                            record.maxAdTimes = maxAdTimes;
                        }
                    }
                }
                // Here zero is the skip value instead of -1, so any nonzero value, negative ones
                // included, is stored.
                if (details.getSettings().newStyleTimeInterval != 0) {
                    StatisticsManager.getInstance().record.newStyleTimeInterval = details.getSettings().newStyleTimeInterval;
                }
                // 上报成功日志
                ReportHelper.reportSuccess(request, end, raw, details, extras);
                if (listener != null) {
                    listener.onSuccess(details);
                }
            } else {
                final int ret = details.code;
                String message = details.message;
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
            // 上报失败日志
            int code = -2;
            // Logged under the FeedApi tag so the throwable also appears in the log, not only in
            // the failure report.
            Logger.e("FeedApi", "callback error", e);
            ReportHelper.reportFailure(request, end, raw, code, ReportHelper.getErrorMessage(code), e, extras);
            if (listener != null) {
                listener.onError(code, ReportHelper.getErrorMessage(code), null);
            }
        }
    }

    @Override
    public void onFailure(ApiRequest apiRequest, int code, String error, Throwable e) {
        final long end = SystemClock.elapsedRealtime() - startTime;
        // 上报失败日志
        ReportHelper.reportFailure(request, end, null, code, error, e, extras);
        if (listener != null) {
            listener.onError(code, error, null);
        }
    }
}
